package app.reflect;

/**
 * An edge from its source node to its target node. next() and previous() step through the
 * outgoing edges of the source node.
 */
public class Source {
	final Node2 source;
	final Node2 target;
	Graph graph;

	Source(Node2 source, Node2 target) {
		this.source = source;
		this.target = target;
	}

	public Node2 source() { return source; }
	public Node2 target() { return target; }
	public Node2 getNode() { return source; }
	public Node2 getTarget() { return target; }
	public Node2 getOtherNode() { return target; }

	/** The graph that holds this edge. */
	public Graph getGroup() { return graph; }

	/** The end that is not n; the source for a self-loop. */
	public Node2 opposite(Node2 n) { return n == source ? target : source; }
	public Node2 getOpposite(Node2 n) { return opposite(n); }

	public boolean isSelfLoop() { return source == target; }

	public Source next() {
		int i = source.out.indexOf(this);
		return i >= 0 && i + 1 < source.out.size() ? (Source) source.out.get(i + 1) : null;
	}

	public Source previous() {
		int i = source.out.indexOf(this);
		return i > 0 ? (Source) source.out.get(i - 1) : null;
	}

	/** Whether the edge starts at a source of the graph: a node without incoming edges. */
	public boolean isSource() { return source.in.isEmpty(); }
}
