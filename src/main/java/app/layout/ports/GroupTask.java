package app.layout.ports;

import java.util.List;

import app.reflect.Node2;

/**
 * Task that closes a group: when its first node is a group node, that node's box is set around
 * the boxes of the others.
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
		if (!owner.hierarchy.isGroupNode(head) || group.size() < 2)
			return true;
		double x0 = Double.MAX_VALUE, y0 = Double.MAX_VALUE, x1 = -Double.MAX_VALUE, y1 = -Double.MAX_VALUE;
		for (int i = 1; i < group.size(); i++) {
			LayoutNode l = layoutOf((Node2) group.get(i));
			x0 = Math.min(x0, l.getX());
			y0 = Math.min(y0, l.getY());
			x1 = Math.max(x1, l.getX() + l.getWidth());
			y1 = Math.max(y1, l.getY() + l.getHeight());
		}
		LayoutNode l = layoutOf(head);
		l.setLocation(x0, y0);
		l.setSize(x1 - x0, y1 - y0);
		return true;
	}

	private static LayoutNode layoutOf(Node2 n) {
		return ((GraphOwner) n.getGroup()).getLayoutNode(n);
	}
}
