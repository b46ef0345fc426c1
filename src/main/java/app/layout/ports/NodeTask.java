package app.layout.ports;

import app.reflect.Node2;

/** Task that selects a node in its graph. */
final class NodeTask implements SelectionCheck {

	private final GroupContext owner;
	private final Node2 node;

	NodeTask(GroupContext owner, Node2 node) {
		this.owner = owner;
		this.node = node;
	}

	public boolean matches() {
		((GraphOwner) node.getGroup()).setSelected(node, true);
		return true;
	}
}
