/*
 * Comparator that orders LayoutNode objects by their weights, compared through
 * app.util.Comparators. Any other element type fails the cast.
 */
package app.layout.ports;

import java.util.Comparator;

class NodeComparator implements Comparator {

  private final Sorter owner;

  NodeComparator(Sorter owner) {
    this.owner = owner;
  }

  public int compare(Object o1, Object o2) {
    LayoutNode n1 = (LayoutNode) o1;
    LayoutNode n2 = (LayoutNode) o2;
    return app.util.Comparators.compare(n1.getWeight(), n2.getWeight());
  }
}
