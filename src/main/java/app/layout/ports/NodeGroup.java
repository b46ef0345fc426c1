/*
 * Group that keeps a node obtained from its graph through Nodes.of; addChild appends a NodeEntry
 * whose second argument is null.
 */
package app.layout.ports;

import app.reflect.Node2;
import app.selection.group.GroupManager;

class NodeGroup extends BaseGroup
{
	private final Node2	node = Nodes.of(graph);

	NodeGroup(final GraphOwner graph, final GroupManager manager, final int value)
	{
		super(graph, manager, value);
	}

	void addChild()
	{
		this.children.add(new NodeEntry(this, null));
	}

	static Node2 getNode(NodeGroup g) {
		return g.node;
	}
}
