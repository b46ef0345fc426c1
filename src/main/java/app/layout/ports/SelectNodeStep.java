package app.layout.ports;

import app.reflect.Node2;

/**
 * Step that marks a node and lets the owner process it.
 */
final class SelectNodeStep implements SelectionCheck {

  private final StepHost owner;
  private final Node2 node;

  SelectNodeStep(StepHost owner, Node2 node) {
    this.owner = owner;
    this.node = node;
  }

  /**
   * The node is marked before processNode, so processing already sees it as marked.
   */
  public boolean matches() {
    owner.marked.set(node.index());
    owner.processNode(node);
    return true;
  }
}
