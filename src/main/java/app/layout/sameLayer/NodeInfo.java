package app.layout.sameLayer;

import app.reflect.ListNode;

/**
 * What the router knows about one node: its layer, its place in its chain, its type and the
 * same-layer edges at it.
 */
public interface NodeInfo {
	int layer();
	int index();
	byte type();
	int edgeCount();
	/** The first cell of the node's same-layer edges, null when there are none. */
	ListNode edges();
}
