package app.layout.ports;

import java.awt.geom.Point2D;

/**
 * What an action works on: the graph of an editor and the view that shows it.
 */
public class ActionContext {
	private final GraphOwner graph;
	private final View view;

	public ActionContext(GraphOwner graph) {
		this(graph, null);
	}

	public ActionContext(View view) {
		this(null, view);
	}

	public ActionContext(GraphOwner graph, View view) {
		this.graph = graph;
		this.view = view;
	}

	public GraphOwner getGraph() { return graph; }
	public GraphOwner getEditor() { return graph; }

	public Point2D getViewPoint() { return view.getViewPoint(); }
	public double getZoom() { return view.getZoom(); }
}
