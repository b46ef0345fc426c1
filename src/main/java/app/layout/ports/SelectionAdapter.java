package app.layout.ports;

import app.reflect.Source;

/**
 * Adapter exposing the selection state of a graph's edges.
 */
final class SelectionAdapter extends app.util.BoolMapAdapter {

  private GraphOwner graph;

  SelectionAdapter(GraphOwner graph) {
    this.graph = graph;
  }

  /**
   * The subject must be a Source; anything else fails the cast.
   */
  public void setBool(Object subject, boolean selected) {
    graph.setSelected((Source) subject, selected);
  }

  public boolean getBool(Object subject) {
    return graph.isSelected((Source) subject);
  }
}
