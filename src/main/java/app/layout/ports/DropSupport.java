package app.layout.ports;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Takes text dropped on a component (install with new DropTarget(component, support)): text drags
 * are accepted, others rejected, and each dropped text goes to the listener as the command of an
 * action event.
 */
public class DropSupport extends DropTargetAdapter {
	private final ActionListener listener;
	private final DropHandler handler = new TransferableExtractor() {
		protected Object convert(Transferable t) {
			try {
				return t == null ? null : t.getTransferData(DataFlavor.stringFlavor);
			} catch (Exception e) {
				return null;
			}
		}
	};

	public DropSupport(ActionListener listener) {
		this.listener = listener;
	}

	public void dragEnter(DropTargetDragEvent e) {
		if (handler.dragEnter(e) != null) e.acceptDrag(DnDConstants.ACTION_COPY);
		else e.rejectDrag();
	}

	public void drop(DropTargetDropEvent e) {
		e.acceptDrop(DnDConstants.ACTION_COPY);
		Object text = handler.drop(e);
		if (text != null) listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, (String) text));
		e.dropComplete(text != null);
	}
}
