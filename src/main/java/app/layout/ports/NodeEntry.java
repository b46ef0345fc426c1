package app.layout.ports;

import app.reflect.Node2;

/** A child entry of a group: a node, or null for a place not filled yet. */
class NodeEntry {
	final BaseGroup group;
	final Node2 node;

	NodeEntry(BaseGroup group, Node2 node) {
		this.group = group;
		this.node = node;
	}
}
