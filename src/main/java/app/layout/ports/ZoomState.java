/*
 * Restorable that remembers a node's offset at construction, and getX and getY report that offset.
 * saveState zeroes the offset and flags the node as changed, and restoreState puts the remembered
 * offset back.
 */
package app.layout.ports;

final class ZoomState implements app.util.Coordinates, Restorable {

  private final double x;
  private final double y;
  private final LayoutNode node;
  private final ZoomOwner owner;

  ZoomState(ZoomOwner owner, LayoutNode node) {
    this.owner = owner;
    this.x = node.getOffsetX();
    this.y = node.getOffsetY();
    this.node = node;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public void saveState() {
    node.setOffset(0.0, 0.0);
    node.setChanged(true);
  }

  public void restoreState() {
    node.setOffset(x, y);
  }
}
