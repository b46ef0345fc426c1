package app.layout.ports;

/**
 * Filter that lets its owner decide for the given graph.
 */
class GraphNodeFilter implements app.util.Filter {

  /**
   * The graph is fixed at construction. Each accept call asks the owner about one node in that
   * graph.
   */
  private final GraphOwner graph;
  private final FilterHost owner;

  GraphNodeFilter(FilterHost owner, GraphOwner graph) {
    this.owner = owner;
    this.graph = graph;
  }

  public boolean accept(Object node) {
    return FilterHost.isNodeIncluded(owner, node, graph);
  }
}
