package app.selection.group;

import app.reflect.NodeCursor;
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

	public static GroupManager forGraph(GraphOwner g) { return g.getGroupManager(); }
	public static GroupManager forEditor(GraphOwner g) { return g.getGroupManager(); }

	/** The group node whose nested graph holds n, or null. */
	public Node2 getParent(Node2 n) { return getGroupNode(n); }
	public Node2 findGroupOf(Node2 n) { return getGroupNode(n); }

	/** The nested graph that holds n, or null when n is at the top. */
	public GraphOwner groupOf(Node2 n) { return getGroupNode(n) == null ? null : (GraphOwner) n.getGroup(); }

	/** Whether n sits in a group it can leave. */
	public boolean isGroupable(Node2 n) { return getGroupNode(n) != null; }

	/** Takes n out of its group into the graph that holds the group node. */
	public void ungroup(Node2 n) {
		Node2 group = getGroupNode(n);
		if (group != null) group.getGroup().moveHere(n);
	}

	/** The top graph of the hierarchy g belongs to. */
	public Graph getRoot(GraphOwner g) {
		Graph r = g;
		while (parentOf(r) != null) r = parentOf(r);
		return r;
	}

	/** Visits the nodes of graph and of its nested groups, each group's members before the group node. */
	public void traverse(Graph graph, NodeVisitor v) {
		for (NodeCursor c = graph.nodeCursor(); c.hasCurrent(); c.advance()) {
			Node2 n = c.current();
			if (isGroupNode(n)) traverse(childGroup(n), v);
			v.visitNode(n);
		}
	}
}
