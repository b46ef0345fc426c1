package app.layout.ports;

import java.awt.geom.Line2D;

/**
 * Visits line segments.
 */
interface LineVisitor {

  /**
   * Called with a line segment.
   *
   * @param s a line segment.
   */
  void visit(Line2D s);
}
