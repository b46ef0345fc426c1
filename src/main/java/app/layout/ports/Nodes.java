package app.layout.ports;

import app.reflect.Node2;

/** Node helpers of the graph actions. */
public class Nodes {
	/** The group node whose nested graph is graph, or null for a graph outside a hierarchy or its root. */
	static Node2 of(GraphOwner graph) {
		return graph.getGroupManager() == null ? null : graph.getGroupManager().nodeOf(graph);
	}
}
