package app.selection.group;

import app.reflect.Node2;

/**
 * The two nodes that an edge between their enclosing group nodes stands for.
 */
class Link {
	private final Node2 from;
	private final Node2 to;

	Link(Node2 from, Node2 to) {
		this.from = from;
		this.to = to;
	}

	Node2 getFrom() { return from; }
	Node2 getTo() { return to; }
}
