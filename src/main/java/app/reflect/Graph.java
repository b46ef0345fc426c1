package app.reflect;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A directed graph of {@link Node2} nodes and {@link Source} edges, with data providers stored
 * under keys.
 */
public class Graph implements Model {
	final ArrayList nodes = new ArrayList();
	final ArrayList edges = new ArrayList();
	private final HashMap providers = new HashMap();

	public Node2 createNode() {
		Node2 n = new Node2(this);
		n.index = nodes.size();
		nodes.add(n);
		return n;
	}

	public Source createEdge(Node2 source, Node2 target) {
		Source e = new Source(source, target);
		e.graph = this;
		edges.add(e);
		source.out.add(e);
		target.in.add(e);
		return e;
	}

	public void removeSource(Source e) {
		if (edges.remove(e)) {
			e.source.out.remove(e);
			e.target.in.remove(e);
		}
	}

	/** Removes the node with its edges, each through the graph that holds it. */
	public void removeNode(Node2 n) {
		if (!nodes.contains(n)) return;
		NodeWalker w = n.edges();
		while (w.valid()) {
			Source e = (Source) w.next();
			e.graph.removeSource(e);
		}
		nodes.remove(n);
		n.index = -1;
		for (int i = 0; i < nodes.size(); i++) ((Node) nodes.get(i)).index = i;
	}

	public int nodeCount() { return nodes.size(); }
	public int edgeCount() { return edges.size(); }
	public boolean contains(Node2 n) { return nodes.contains(n); }

	/** The nodes from the first forward. */
	public NodeCursor nodeCursor() { return new NodeMark.Cursor(nodes, 0); }

	/** The nodes from the last, walked with stepBack(). */
	public NodeCursor cursor() { return new NodeMark.Cursor(nodes, nodes.size() - 1); }

	/** All edges. */
	public NodeWalker createWalker() { return new NodeWalker(edges); }

	public void setDataProvider(Object key, Object provider) { providers.put(key, provider); }
	public <T> T getDataProvider(Object key) { return (T) providers.get(key); }
	public void removeDataProvider(Object key) { providers.remove(key); }

	public Ordering lookup(Object key) { return (Ordering) providers.get(key); }

	private GraphListener listener;

	public NodeCursor nodes() { return nodeCursor(); }

	public void setListener(GraphListener listener) { this.listener = listener; }
	public GraphListener getListener() { return listener; }

	protected void fireGraphEvent(int type, Object subject) {
		if (listener != null) listener.onGraphEvent(new GraphEvent(type, subject));
	}

	/** Removes every node, the last first. */
	public void clear() {
		while (!nodes.isEmpty()) removeNode((Node2) nodes.get(nodes.size() - 1));
	}

	/** Moves n from its graph to the end of this one; the edges at n that its graph holds come along. */
	public void adopt(Node2 n) {
		Graph from = n.getGroup();
		NodeWalker w = n.edges();
		while (w.valid()) {
			Source e = (Source) w.next();
			if (e.graph == from) {
				from.edges.remove(e);
				e.graph = this;
				edges.add(e);
			}
		}
		from.nodes.remove(n);
		for (int i = 0; i < from.nodes.size(); i++) ((Node) from.nodes.get(i)).index = i;
		n.graph = this;
		n.index = nodes.size();
		nodes.add(n);
	}
}
