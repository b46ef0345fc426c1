package app.reflect;

/**
 * A cursor over nodes. hasNext() tells whether there is a current node.
 */
public interface NodeCursor {
	Object getValue();
	Node2 getNode();
	boolean hasNext();
	void advance();
	void retreat();
	void stepForward();
	void stepBack();
	int size();
	void rewindToFirst();
	void moveToLast();

	default boolean valid() { return hasNext(); }
	default boolean hasCurrent() { return hasNext(); }
	default Node2 node() { return getNode(); }
	default Node2 current() { return getNode(); }

	/** Returns the current node and steps to the next one. */
	default Node2 next() {
		Node2 n = getNode();
		stepForward();
		return n;
	}
}
