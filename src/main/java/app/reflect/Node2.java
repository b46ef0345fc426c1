package app.reflect;

import java.util.ArrayList;

/**
 * A node with its incoming and outgoing edges.
 */
public class Node2 extends Node {
	final ArrayList out = new ArrayList();
	final ArrayList in = new ArrayList();

	Node2(Graph graph) {
		super(graph);
	}

	public int degree() { return out.size() + in.size(); }

	/** The outgoing edges, then the incoming ones. */
	public NodeWalker edges() {
		ArrayList all = new ArrayList(out);
		all.addAll(in);
		return new NodeWalker(all);
	}

	public NodeWalker walker() { return edges(); }

	public int sourceCount() { return out.size(); }
	public Source firstSource() { return out.isEmpty() ? null : (Source) out.get(0); }
	public Source lastSource() { return out.isEmpty() ? null : (Source) out.get(out.size() - 1); }
}
