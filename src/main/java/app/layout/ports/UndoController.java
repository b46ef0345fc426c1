/*
 * Wrapper around an UndoManager that starts with a limit of 40 and records commands. undo and redo
 * pop a command from the manager and call its undo or redo, and they do nothing when the manager
 * returns null.
 */
package app.layout.ports;

import app.reflect.Command;
import app.reflect.UndoManager;

/**
 * Undo stack controller.
 */
class UndoController {

  UndoManager undoManager;

  public UndoController() {
    undoManager = new UndoManager();
    undoManager.setLimit(40);
  }

  public void setLimit(int limit) {
    undoManager.setLimit(limit);
  }

  public int getLimit() {
    return undoManager.getLimit();
  }

  public void add(Command memento) {
    undoManager.add(memento);
  }

  public boolean canUndo() {
    return undoManager.canUndo();
  }

  public boolean canRedo() {
    return undoManager.canRedo();
  }

  public void undo() {
    Command command = undoManager.popUndo();
    if (command != null) {
      command.undo();
    }
  }

  public void redo() {
    Command command = undoManager.popRedo();
    if (command != null) {
      command.redo();
    }
  }

  public Object getCurrent() {
    return undoManager.getCurrent();
  }

  public boolean contains(Object memento) {
    return undoManager.contains(memento);
  }

}
