package app.selection.group;

import java.util.ArrayList;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * A tree event held back during a batch, with its kind: 0 removed, 1 inserted, 2 changed,
 * 3 structure changed.
 */
class PendingEvent {
	final TreeModelEvent event;
	private final byte kind;

	PendingEvent(TreeModelEvent event, byte kind) {
		this.event = event;
		this.kind = kind;
	}

	void dispatch(ArrayList listeners) {
		Object[] l = listeners.toArray();
		for (int i = 0; i < l.length; i++) {
			TreeModelListener listener = (TreeModelListener) l[i];
			switch (kind) {
				case 0: listener.treeNodesRemoved(event); break;
				case 1: listener.treeNodesInserted(event); break;
				case 2: listener.treeNodesChanged(event); break;
				default: listener.treeStructureChanged(event);
			}
		}
	}
}
