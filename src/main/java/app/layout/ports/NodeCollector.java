/*
 * Node visitor that appends each visited node, in visit order and including repeats, to the list
 * the caller supplied.
 */
package app.layout.ports;

import java.util.ArrayList;

import app.reflect.Node2;
import app.selection.group.NodeVisitor;

class NodeCollector implements NodeVisitor {

  private final ArrayList nodes;
  private final SelectionAction owner;

  NodeCollector(SelectionAction owner, ArrayList nodes) {
    this.owner = owner;
    this.nodes = nodes;
  }

  public void visitNode(Node2 node) {
    nodes.add(node);
  }
}
