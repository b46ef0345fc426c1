package app.reflect;

/**
 * A graph seen as its nodes.
 */
public interface Model {
	int nodeCount();

	/** The nodes from the first forward. */
	NodeCursor nodes();
}
