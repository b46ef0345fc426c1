package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of nodes; owner() is the graph of the first node added.
 */
public class NodeMark {
	private final ArrayList nodes = new ArrayList();

	public NodeMark() {
	}

	public NodeMark(Node2 n) {
		add(n);
	}

	public void add(Node2 n) { nodes.add(n); }
	public int size() { return nodes.size(); }
	public Graph owner() { return nodes.isEmpty() ? null : ((Node2) nodes.get(0)).getGroup(); }

	/** A cursor from the first node forward; its next() does not step. */
	public NodeCursor iterator() { return new Walk(nodes); }

	/** A cursor from the last node, walked with stepBack(). */
	public NodeCursor cursor() { return new Cursor(nodes, nodes.size() - 1); }

	/** Walks a copy of a node list; it runs off either end. */
	static class Cursor implements NodeCursor {
		private final ArrayList list;
		private int pos;

		Cursor(List nodes, int pos) {
			this.list = new ArrayList(nodes);
			this.pos = pos;
		}

		public Object getValue() { return getNode(); }
		public Node2 getNode() { return (Node2) list.get(pos); }
		public boolean hasNext() { return pos >= 0 && pos < list.size(); }
		public void advance() { pos++; }
		public void retreat() { pos--; }
		public void stepForward() { pos++; }
		public void stepBack() { pos--; }
		public int size() { return list.size(); }
		public void rewindToFirst() { pos = 0; }
		public void moveToLast() { pos = list.size() - 1; }
	}

	/** The nodes of c from its current node forward. */
	public NodeMark(NodeCursor c) {
		for (; c.hasNext(); c.advance()) add(c.getNode());
	}

	/** next() of this cursor returns the current node without stepping; advance() steps. */
	static class Walk extends Cursor {
		Walk(List nodes) {
			super(nodes, 0);
		}

		public Node2 next() { return getNode(); }
	}
}
