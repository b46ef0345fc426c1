package app.layout.ports;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

/** Gives the data a drag or drop event carries, or null. */
interface DropHandler {
	Object dragEnter(DropTargetDragEvent dtde);

	Object drop(DropTargetDropEvent dtde);
}
