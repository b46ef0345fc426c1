/*
 * Restorable that deselects the target on save. On restore it copies selection, path, arrows, line
 * color and line type from the snapshot onto the target, reading the snapshot only at that moment.
 */
package app.layout.ports;

/**
 * Copies the state of a snapshot back onto a target.
 */
final class PaneRestore implements Restorable {

  private final EdgeDataAccess target;
  private final EdgeDataAccess snapshot;

  public PaneRestore(EdgeDataAccess target, EdgeDataAccess snapshot) {
    this.target = target;
    this.snapshot = snapshot;
  }

  public void saveState() {
    target.setSelected(false);
  }

  public void restoreState() {
    target.setSelected(snapshot.isSelected());
    target.setPath(snapshot.getPath());
    target.setArrows(snapshot.getArrows());
    target.setLineColor(snapshot.getLineColor());
    target.setLineType(snapshot.getLineType());
  }
}
