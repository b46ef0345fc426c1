package app.selection.group;

import java.util.Comparator;

import app.reflect.Node2;

/**
 * Orders nodes of a group as their graph holds them.
 */
class DefaultComparator implements Comparator {
	public int compare(Object o1, Object o2) {
		return Integer.compare(((Node2) o1).index(), ((Node2) o2).index());
	}
}
