package app.context;

import app.reflect.Graph;

/**
 * The context a graph is edited in; its owner is the graph that holds the selection.
 */
public class GraphContext {
	private final Graph owner;

	public GraphContext(Graph owner) {
		this.owner = owner;
	}

	public Graph getOwner() { return owner; }
}
