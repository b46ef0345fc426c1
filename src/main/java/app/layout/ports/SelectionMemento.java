/*
 * Restorable that records an edge's selection flag and clears it on save. On restore it reapplies
 * the flag and notifies the graph taken at construction about the item.
 */
package app.layout.ports;

/**
 * Memento for setting and restoring the selection state.
 */
final class SelectionMemento implements Restorable {

  private final EdgeDataAccess edges;
  private final GraphOwner graph;
  private boolean savedState;

  SelectionMemento(EdgeDataAccess edges) {
    this.edges = edges;
    this.graph = edges.getGraph();
  }

  public void saveState() {
    this.savedState = edges.isSelected();
    edges.setSelected(false);
  }

  public void restoreState() {
    // If restoreState runs before saveState, it restores false, the field's default.
    edges.setSelected(savedState);
    graph.notifySelectionChanged(edges.getItem());
  }
}
