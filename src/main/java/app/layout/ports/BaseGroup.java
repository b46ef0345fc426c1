package app.layout.ports;

import java.util.ArrayList;

import app.selection.group.GroupManager;

/** A group of a hierarchy: its graph with the entries of its children. */
abstract class BaseGroup {
	final GraphOwner graph;
	final ArrayList children = new ArrayList();

	BaseGroup(GraphOwner graph, GroupManager manager, int value) {
		this.graph = graph;
	}
}
