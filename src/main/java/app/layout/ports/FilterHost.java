package app.layout.ports;

import java.util.ArrayList;
import java.util.List;

import app.reflect.Node2;
import app.reflect.NodeCursor;

/** Picks the nodes of a graph through a {@link GraphNodeFilter}: the selected ones. */
class FilterHost {
	List selectedNodes(GraphOwner graph) {
		app.util.Filter filter = new GraphNodeFilter(this, graph);
		ArrayList nodes = new ArrayList();
		for (NodeCursor c = graph.nodeCursor(); c.hasNext(); c.advance())
			if (filter.accept(c.getNode()))
				nodes.add(c.getNode());
		return nodes;
	}

	static boolean isNodeIncluded(FilterHost owner, Object node, GraphOwner graph) {
		return graph.isSelected((Node2) node);
	}
}
