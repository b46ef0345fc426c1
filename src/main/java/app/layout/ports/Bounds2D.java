/*
 * Mutable axis-aligned rectangle held as left, right, top and bottom edges, in which top is the
 * lower y bound. The no-argument constructor spans the whole double range on both axes, so it
 * contains every finite point.
 */
package app.layout.ports;

import java.awt.geom.Point2D;

class Bounds2D {

  private double bottom;
  private double right;
  private double top;
  private double left;

  public Bounds2D() {
    this(-java.lang.Double.MAX_VALUE, java.lang.Double.MAX_VALUE, -java.lang.Double.MAX_VALUE, java.lang.Double.MAX_VALUE);
  }

  public Bounds2D(double left, double right, double top, double bottom) {
    this.left = left;
    this.right = right;
    this.top = top;
    this.bottom = bottom;
  }

  public double getLeft() {
    return left;
  }

  public void setRight(double right) {
    this.right = right;
  }

  public double getRight() {
    return right;
  }

  public void setLeft(double left) {
    this.left = left;
  }

  public double getTop() {
    return top;
  }

  public void setBottom(double bottom) {
    this.bottom = bottom;
  }

  public double getBottom() {
    return bottom;
  }

  public void setTop(double top) {
    this.top = top;
  }

  /**
   * Each axis is clamped on its own, so with bounds 0..10 on both axes the point (12, -3) becomes
   * (10, 0).
   */
  public void clampPoint(Point2D p) {
    if (p.getX() > getRight()) {
      p.setLocation(getRight(), p.getY());
    }
    if (p.getX() < getLeft()) {
      p.setLocation(getLeft(), p.getY());
    }
    if (p.getY() > getBottom()) {
      p.setLocation(p.getX(), getBottom());
    }
    if (p.getY() < getTop()) {
      p.setLocation(p.getX(), getTop());
    }
  }

  /**
   * Top and bottom get the same value, so the bounds shrink to a single horizontal line at that y.
   */
  public void setSize(double size) {
    setBottom(size);
    setTop(size);
  }

  /**
   * Left and right get the same value, so the bounds shrink to a single vertical line at that x.
   */
  public void setBounds(double val) {
    setRight(val);
    setLeft(val);
  }

  /**
   * All four edges count as inside.
   */
  boolean contains(double x, double y) {
    return (getLeft() <= x) && (x <= getRight()) && (getTop() <= y) && (y <= getBottom());
  }
}
