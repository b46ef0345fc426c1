package app.layout.ports;

import java.awt.geom.Line2D;

/**
 * Visits line segments.
 */
interface LineVisitor {

  /**
   * Called with a line segment.
   *
   * @param segment a line segment.
   */
  void visit(Line2D segment);
}
