/*
 * Drop handler base that turns the Transferable of drag-enter and drop events into an object
 * through the subclass's convert. Drop events supply it directly. For drag events it calls
 * DropTargetDragEvent.getTransferable reflectively, with the method looked up once when the class
 * is loaded.
 */
package app.layout.ports;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.lang.reflect.Method;

/**
 * Extracts the transferable data from drag and drop events.
 */
abstract class TransferableExtractor implements DropHandler {

  // looked up reflectively; null if not available
  static final Method getTransferableMethod = findTransferableMethod();

  public Object dragEnter(DropTargetDragEvent dtde) {
    Transferable t = getTransferable(dtde);
    return convert(t);
  }

  public Object drop(DropTargetDropEvent dtde) {
    return convert(dtde.getTransferable());
  }

  protected abstract Object convert(Transferable t);

  /**
   * Any failure in lookup or invocation yields null, and that null still reaches convert, so
   * convert must accept null.
   */
  Transferable getTransferable(DropTargetDragEvent dtde) {
    if (getTransferableMethod != null) {
      try {
        return (Transferable) getTransferableMethod.invoke(dtde);
      } catch (Throwable t) {
        return null;
      }
    }
    return null;
  }

  private static Method findTransferableMethod() {
    try {
      return DropTargetDragEvent.class.getMethod("getTransferable");
    } catch (Throwable t) {
      // ignored
    }
    return null;
  }
}
