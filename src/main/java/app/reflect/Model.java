package app.reflect;

/**
 * A graph seen as its nodes.
 */
public interface Model {
	int nodeCount();

	/** The nodes from the first forward. */
	NodeCursor nodes();

	Node2 createNode();

	Source createEdge(Node2 source, Node2 target);

	/** All edges. */
	NodeWalker createWalker();
}
