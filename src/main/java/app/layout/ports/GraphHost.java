package app.layout.ports;

import java.util.HashMap;
import java.util.Map;

import app.reflect.Model;
import app.reflect.Node2;
import app.reflect.NodeCursor;
import app.reflect.NodeWalker;
import app.reflect.Source;

/**
 * Copies models through a copy factory. Once a copy is finished it keeps, for the model copied,
 * the map of its nodes and the map of its edges to their copies.
 */
class GraphHost {
	private final app.util.CopyFactory factory;
	Model copied;
	Map nodeCopies, edgeCopies;

	GraphHost(app.util.CopyFactory delegate) {
		this.factory = new ForwardingGraphListener(this, delegate);
	}

	Model copy(Model model) {
		Model copy = factory.createGraph();
		factory.preCopyGraphData(model, copy);
		Map nodes = new HashMap(), edges = new HashMap();
		for (NodeCursor c = model.nodes(); c.hasNext(); c.advance())
			nodes.put(c.getNode(), factory.copyNode(copy, c.getNode()));
		for (NodeWalker w = model.createWalker(); w.ok(); w.next()) {
			Source e = w.edge();
			edges.put(e, factory.copyEdge(copy, (Node2) nodes.get(e.source()), (Node2) nodes.get(e.target()), e));
		}
		factory.postCopyGraphData(model, copy, nodes, edges);
		return copy;
	}

	static void onCopyFinished(GraphHost host, Model copied, Map nodeCopies, Map edgeCopies) {
		host.copied = copied;
		host.nodeCopies = nodeCopies;
		host.edgeCopies = edgeCopies;
	}
}
