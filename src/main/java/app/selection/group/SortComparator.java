package app.selection.group;

import java.util.Comparator;

import app.reflect.Node2;

/**
 * Puts group nodes before the other nodes, each part ordered by comparisonKey.
 */
class SortComparator implements Comparator {
	private final GroupManager manager;
	private final Comparator keys = new NodeComparator();

	SortComparator(GroupManager manager) {
		this.manager = manager;
	}

	public int compare(Object o1, Object o2) {
		boolean g1 = manager.isGroupNode((Node2) o1);
		boolean g2 = manager.isGroupNode((Node2) o2);
		return g1 != g2 ? (g1 ? -1 : 1) : keys.compare(o1, o2);
	}
}
