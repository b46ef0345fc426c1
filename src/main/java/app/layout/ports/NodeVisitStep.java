/*
 * Resumable step that walks a node's edges and calls owner.visitEdge for each edge that is not a
 * self-loop and whose target is not yet marked visited. It pauses while the owner has pending work
 * and resumes at the same edge on the next matches call. It returns true once the walker is
 * exhausted.
 */
package app.layout.ports;

import app.reflect.Node2;
import app.reflect.NodeWalker;
import app.reflect.Source;

/**
 * Step that visits the edges of a node while the owner has nothing pending.
 */
final class NodeVisitStep implements SelectionCheck {

  private final VisitHost owner;
  private final NodeWalker walker;

  NodeVisitStep(VisitHost owner, Node2 node) {
    this.owner = owner;
    this.walker = node.edges();
    this.walker.toFirst();
  }

  public boolean matches() {
    while (walker.ok()) {
      if (owner.pending.isEmpty()) {
        Source edge = walker.edge();
        if (!edge.isSelfLoop() && !owner.visited.get(edge.target().index())) {
          owner.visitEdge(edge);
        }
        walker.next();
      } else {
        break;
      }
    }
    return !walker.ok();
  }
}
