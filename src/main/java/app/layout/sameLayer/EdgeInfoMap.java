package app.layout.sameLayer;

import app.reflect.Node2;
import app.reflect.Source;
import java.util.HashMap;

/**
 * The node and edge infos of a layered graph.
 */
public class EdgeInfoMap {
	private final HashMap infos = new HashMap();

	public NodeInfo get(Node2 node) { return (NodeInfo) infos.get(node); }
	public Attribute get(Source edge) { return (Attribute) infos.get(edge); }

	public void put(Node2 node, NodeInfoImpl info) {
		infos.put(node, info);
	}

	/** Registers an edge after its end nodes; an edge within one layer is listed at both ends. */
	public void put(Source edge, Attribute info) {
		infos.put(edge, info);
		NodeInfoImpl s = (NodeInfoImpl) get(edge.source());
		NodeInfoImpl t = (NodeInfoImpl) get(edge.target());
		if (s.layer() == t.layer()) {
			s.edgeList.add(edge);
			if (t != s) t.edgeList.add(edge);
		}
	}
}
