package app.layout.ports;

import java.util.List;

import app.reflect.Node2;
import app.reflect.NodeCursor;

/**
 * Task that closes a group: when its first node is a group node, that node's box is set around
 * the boxes of its members.
 */
final class GroupTask implements SelectionCheck {

	private final GroupContext owner;
	private final List group;

	GroupTask(GroupContext owner, List group) {
		this.owner = owner;
		this.group = group;
	}

	public boolean matches() {
		Node2 head = (Node2) group.get(0);
		if (owner.hierarchy.isGroupNode(head))
			fit(head);
		return true;
	}

	/** Sets the box of group node head around the members of its inner graph, inner groups first. */
	private void fit(Node2 head) {
		GraphOwner members = owner.hierarchy.childGroup(head);
		if (members.nodeCount() == 0)
			return;
		double x0 = Double.MAX_VALUE, y0 = Double.MAX_VALUE, x1 = -Double.MAX_VALUE, y1 = -Double.MAX_VALUE;
		for (NodeCursor c = members.nodeCursor(); c.hasNext(); c.advance()) {
			if (owner.hierarchy.isGroupNode(c.getNode()))
				fit(c.getNode());
			LayoutNode l = layoutOf(c.getNode());
			x0 = Math.min(x0, l.getX());
			y0 = Math.min(y0, l.getY());
			x1 = Math.max(x1, l.getX() + l.getWidth());
			y1 = Math.max(y1, l.getY() + l.getHeight());
		}
		LayoutNode l = layoutOf(head);
		l.setLocation(x0, y0);
		l.setSize(x1 - x0, y1 - y0);
	}

	private static LayoutNode layoutOf(Node2 n) {
		return ((GraphOwner) n.getGroup()).getLayoutNode(n);
	}
}
