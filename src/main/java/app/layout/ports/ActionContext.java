package app.layout.ports;

/**
 * What an action works on: the graph of an editor.
 */
public class ActionContext {
	private final GraphOwner graph;

	public ActionContext(GraphOwner graph) {
		this.graph = graph;
	}

	public GraphOwner getGraph() { return graph; }
	public GraphOwner getEditor() { return graph; }
}
