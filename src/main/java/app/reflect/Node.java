package app.reflect;

/**
 * A node of a {@link Graph}.
 */
public class Node {
	Graph graph;
	int index;

	Node(Graph graph) {
		this.graph = graph;
	}

	/** Position of this node in its graph. */
	public int index() { return index; }

	/** The graph that holds this node. */
	public Graph getGroup() { return graph; }

	/** The key under which this node is linked: the node itself. */
	public Object getKey() { return this; }
}
