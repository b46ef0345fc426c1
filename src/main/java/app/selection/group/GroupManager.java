package app.selection.group;

import app.layout.ports.GraphOwner;
import app.reflect.Graph;
import app.reflect.Node2;
import java.util.HashMap;

/**
 * The group hierarchy of a root graph: each group node holds a nested graph of its members.
 */
public class GroupManager {
	/** Flow guard of the hierarchy walks; always 0. */
	public static final int FLAG = 0;

	private final GraphOwner root;
	private final HashMap children = new HashMap();
	private final HashMap groupNodes = new HashMap();

	public GroupManager(GraphOwner root) {
		this.root = root;
		root.setGroupManager(this);
	}

	/** The manager of the hierarchy that graph belongs to, or null. */
	public static GroupManager getInstance(Graph graph) {
		return graph instanceof GraphOwner ? ((GraphOwner) graph).getGroupManager() : null;
	}

	public Graph getRoot() { return root; }

	/** Creates a group node in parent, with an empty nested graph. */
	public Node2 createGroupNode(GraphOwner parent) {
		Node2 n = parent.createNode();
		GraphOwner nested = new GraphOwner();
		nested.setGroupManager(this);
		children.put(n, nested);
		groupNodes.put(nested, n);
		return n;
	}

	public boolean isGroupNode(Node2 n) { return children.containsKey(n); }

	/** The nested graph of a group node, or null. */
	public GraphOwner childGroup(Node2 n) { return (GraphOwner) children.get(n); }

	/** The group node that holds graph, or null for the root. */
	public Node2 nodeOf(Graph graph) { return (Node2) groupNodes.get(graph); }

	/** The graph that holds the group node of graph, or null for the root. */
	public Graph parentOf(Graph graph) {
		Node2 n = nodeOf(graph);
		return n == null ? null : n.getGroup();
	}

	/** The group node whose nested graph holds n, or null when n is at the top. */
	public Node2 getGroupNode(Node2 n) { return nodeOf(n.getGroup()); }

	/** The nodes, each group node followed by the nodes of its nested graph, depth first. */
	public java.util.List collect(java.util.Collection nodes) {
		java.util.ArrayList all = new java.util.ArrayList();
		for (java.util.Iterator it = nodes.iterator(); it.hasNext();) {
			Node2 n = (Node2) it.next();
			all.add(n);
			GraphOwner g = childGroup(n);
			if (g == null) continue;
			java.util.ArrayList members = new java.util.ArrayList();
			for (app.reflect.NodeCursor c = g.nodeCursor(); c.hasNext(); c.advance()) members.add(c.getNode());
			all.addAll(collect(members));
		}
		return all;
	}

	public java.util.Iterator iterator(java.util.List nodes) { return nodes.iterator(); }
}
