package app.selection.group;

import app.layout.ports.GraphOwner;
import app.layout.ports.GroupNodeLayout;
import app.reflect.Graph;
import app.reflect.Node2;
import app.reflect.NodeCursor;
import app.reflect.NodeMark;
import app.reflect.NodeWalker;
import app.reflect.Source;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The group hierarchy of a root graph: each group node holds a nested graph of its members.
 */
public class GroupManager {
	/** Flow guard of the hierarchy walks; always 0. */
	public static final int FLAG = 0;

	private final GraphOwner root;
	private final HashMap childGroups = new HashMap();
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

	/** Creates a group node in parent, with a group layout and an empty nested graph that hears what parent hears. */
	public Node2 createGroupNode(GraphOwner parent) {
		Node2 n = parent.createNode();
		parent.setLayoutNode(n, new GroupNodeLayout());
		GraphOwner nested = new GraphOwner();
		nested.setGroupManager(this);
		nested.setListener(parent.getListener());
		nested.setSelectionListener(parent.getSelectionListener());
		childGroups.put(n, nested);
		groupNodes.put(nested, n);
		return n;
	}

	public boolean isGroupNode(Node2 n) { return childGroups.containsKey(n); }

	/** The nested graph of a group node, or null. */
	public GraphOwner childGroup(Node2 n) { return (GraphOwner) childGroups.get(n); }

	/** The group node that holds graph, or null for the root. */
	public Node2 nodeOf(Graph graph) { return (Node2) groupNodes.get(graph); }

	/** The graph that holds the group node of graph, or null for the root. */
	public Graph parentOf(Graph graph) {
		Node2 n = nodeOf(graph);
		return n == null ? null : n.getGroup();
	}

	/** The group node whose nested graph holds n, or null when n is at the top. */
	public Node2 getGroupNode(Node2 n) { return nodeOf(n.getGroup()); }

	private final ArrayList listeners = new ArrayList();
	private final HashMap links = new HashMap();
	/** The nesting as a graph: an edge from each group's tree node to each member's; nodeMap maps tree nodes to nodes. */
	private final Graph tree = new Graph();
	private final HashMap treeNodes = new HashMap();
	private final HashMap nodeMap = new HashMap();

	public void addListener(GraphEventListener l) { listeners.add(l); }
	public void removeListener(GraphEventListener l) { listeners.remove(l); }

	/**
	 * Tells the listeners of a change: 0 added, 1 removed, 2 changed, 3 moved (subject the moved
	 * nodes, target the group they left), 4 changed in a way that touches sorting, 10/11 batch
	 * start/end.
	 */
	public void fireEvent(int type, Object subject, Graph target) {
		GraphChange change = new GraphChange(type, subject, target);
		Object[] l = listeners.toArray();
		for (int i = 0; i < l.length; i++) ((GraphEventListener) l[i]).onEvent(change);
	}

	/** Called by a graph of this hierarchy once n is removed from it. */
	public void nodeRemoved(Node2 n, Graph graph) {
		groupNodes.remove(childGroups.remove(n));
		Node2 t = (Node2) treeNodes.remove(n);
		if (t != null) {
			tree.removeNode(t);
			nodeMap.remove(t);
		}
		fireEvent(1, n, graph);
	}

	/** Moves the nodes, all of one group, into target (3). */
	public void moveNodes(NodeMark nodes, Graph target) {
		Graph from = nodes.owner();
		for (NodeCursor c = nodes.cursor(); c.hasNext(); c.stepBack()) {
			Node2 n = c.getNode();
			target.adopt(n);
			Node2 t = (Node2) treeNodes.get(n);
			if (t != null) {
				for (NodeWalker w = t.edges(); w.ok();) {
					Source s = (Source) w.next();
					if (s.target() == t) tree.removeSource(s);
				}
				tree.createEdge(treeNode(groupOf(n)), t);
			}
		}
		fireEvent(3, nodes, from);
	}

	/** Makes group node n a plain node again; its nested graph is left out of the hierarchy (2). */
	public void detach(Node2 n) {
		groupNodes.remove(childGroups.remove(n));
		fireEvent(2, n, n.getGroup());
	}

	/** Joins two nodes by an edge between the nodes that stand for them in their closest common group. */
	public Source connect(Node2 from, Node2 to) {
		Graph g = commonAncestor(from.getGroup(), to.getGroup());
		Source s = g.createEdge(nodeIn(from, g), nodeIn(to, g));
		if (s.source() != from || s.target() != to) links.put(s, new Link(from, to));
		return s;
	}

	private Node2 nodeIn(Node2 n, Graph g) {
		while (n.getGroup() != g) n = nodeOf(n.getGroup());
		return n;
	}

	/** The link an edge made by connect stands for, or null. */
	static Link linkOf(GroupManager m, Source s) { return (Link) m.links.get(s); }

	static Map nodeMap(GroupManager m) { return m.nodeMap; }

	static NodeChain chainFor(GroupManager m, Graph group) { return new NodeChain(m, group, m.nodeOf(group)); }

	public static GroupManager managerOf(GraphOwner g) { return g.getGroupManager(); }

	public Node2 groupOf(Node2 n) { return getGroupNode(n); }

	public boolean hasChildren(Node2 n) { return isGroupNode(n) && childGroup(n).nodeCount() > 0; }

	/** The tree path of the node that stands for graph: the root, then group nodes down to it. */
	public Object[] pathTo(Graph graph) { return pathOf(graph, true); }

	/** The tree path of the parent of n. */
	public Object[] pathTo(Node2 n) { return pathOf(n.getGroup(), true); }

	/** The tree path down to graph's group node, or to its parent when inclusive is false. */
	public Object[] pathOf(Graph graph, boolean inclusive) {
		ArrayList path = new ArrayList();
		for (Node2 n = nodeOf(graph); n != null; n = nodeOf(n.getGroup())) path.add(0, n);
		path.add(0, root);
		if (!inclusive && path.size() > 1) path.remove(path.size() - 1);
		return path.toArray();
	}

	/** The closest graph that holds both, or the root. */
	public Graph commonAncestor(Graph a, Graph b) {
		HashSet up = new HashSet();
		for (Graph g = a; g != null; g = parentOf(g)) up.add(g);
		for (Graph g = b; g != null; g = parentOf(g)) if (up.contains(g)) return g;
		return root;
	}

	/** The members of group node n (of the root for null), walked from the last with stepBack(). */
	public NodeCursor members(Node2 n) {
		Graph g = n == null ? root : childGroup(n);
		for (NodeCursor c = g.nodeCursor(); c.hasNext(); c.stepForward()) treeNode(c.getNode());
		NodeIterator it = new NodeIterator(this, treeNode(n));
		it.moveToLast();
		return it;
	}

	private Node2 treeNode(Node2 n) {
		Node2 t = (Node2) treeNodes.get(n);
		if (t == null) {
			treeNodes.put(n, t = tree.createNode());
			if (n != null) {
				nodeMap.put(t, n);
				tree.createEdge(treeNode(groupOf(n)), t);
			}
		}
		return t;
	}

	/** Applies the action to the root and every group graph below it. */
	void apply(NodeAction action) { apply(null, action); }

	private void apply(Node2 n, NodeAction action) {
		action.apply(n == null ? root : childGroup(n));
		for (NodeCursor c = members(n); c.hasNext(); c.stepBack())
			if (isGroupNode(c.getNode())) apply(c.getNode(), action);
	}

	public static GroupManager forGraph(GraphOwner g) { return g.getGroupManager(); }
	public static GroupManager forEditor(GraphOwner g) { return g.getGroupManager(); }

	/** The group node whose nested graph holds n, or null. */
	public Node2 getParent(Node2 n) { return getGroupNode(n); }
	public Node2 findGroupOf(Node2 n) { return getGroupNode(n); }

	/** Whether n sits in a group it can leave. */
	public boolean isGroupable(Node2 n) { return getGroupNode(n) != null; }

	/** Takes n out of its group into the graph that holds the group node. */
	public void ungroup(Node2 n) {
		Node2 group = getGroupNode(n);
		if (group != null) moveNodes(new NodeMark(n), group.getGroup());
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
