package app.selection.group;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

import app.reflect.GraphListener;
import app.reflect.Node2;

/**
 * Tree selection of the nodes of a group hierarchy, kept in step with the selection of its
 * graphs by one listener installed on each of them.
 */
public class GroupSelection extends DefaultTreeSelectionModel {
	final GroupManager manager;
	private final SelectionSync sync;

	public GroupSelection(GroupManager manager) {
		this.manager = manager;
		this.sync = new SelectionSync(this);
		manager.apply(new DefaultGraphListener(this));
	}

	static GraphListener listener(GroupSelection selection) {
		return selection.sync;
	}

	/** Drops the paths of nodes that have left their graph since. */
	void flush(Collection paths) {
		for (Iterator i = paths.iterator(); i.hasNext();) {
			Node2 n = (Node2) ((TreePath) i.next()).getLastPathComponent();
			if (!n.getGroup().contains(n))
				i.remove();
		}
	}
}
