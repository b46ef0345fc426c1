/*
 * CopyFactory that passes every copy call through to a delegate unchanged. After the delegate's
 * postCopyGraphData finishes, it also reports the old graph and the node and edge copy maps to its
 * GraphHost owner. The owner therefore hears about a copy once, after the whole graph has been
 * copied.
 */
package app.layout.ports;

import java.util.Map;

import app.reflect.Model;
import app.reflect.Node2;
import app.reflect.Source;

/**
 * Copy factory wrapper that forwards to a delegate and notifies an owner after graph data was copied.
 */
class ForwardingGraphListener implements app.util.CopyFactory {

  final app.util.CopyFactory delegate;
  private final GraphHost owner;

  public ForwardingGraphListener(GraphHost host, app.util.CopyFactory delegate) {
    this.owner = host;
    this.delegate = delegate;
  }

  public Source copyEdge(Model model, Node2 from, Node2 to, Source data) {
    return delegate.copyEdge(model, from, to, data);
  }

  public Node2 copyNode(Model model, Node2 node) {
    return delegate.copyNode(model, node);
  }

  public Model createGraph() {
    return delegate.createGraph();
  }

  /**
   * The delegate runs first, so the owner is notified only after the delegate's own post-copy work
   * has completed.
   */
  public void postCopyGraphData(Model oldGraph, Model newGraph, Map nodeCopies, Map edgeCopies) {
    delegate.postCopyGraphData(oldGraph, newGraph, nodeCopies, edgeCopies);
    GraphHost.onCopyFinished(owner, oldGraph, nodeCopies, edgeCopies);
  }

  public void preCopyGraphData(Model oldGraph, Model newGraph) {
    delegate.preCopyGraphData(oldGraph, newGraph);
  }
}
