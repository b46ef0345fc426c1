/*
 * Paints a grid line along one axis from min to max, stretched by a fixed margin at both ends,
 * then paints the base class marker at the line's position.
 */
package app.layout.ports;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * Grid line implementation.
 */
class GridLine extends LineBase {

  /**
   * Length added beyond min and max at each end. For example, min 0 and max 100 draw from -10 to
   * 110.
   */
  private static final double MARGIN = 10.0d;

  GridLine(byte axis, app.geom.Interval pos, double min, double max) {
    super(axis, (byte) 16, pos, min, max, null, 0.5d);
  }

  public void paint(Graphics2D g) {
    Line2D line;
    app.geom.Interval pos = getPosition();
    double xpos = pos.x;
    double ypos = pos.y;
    double min = getMin();
    double max = getMax();
    if (getAxis() == 1) {
      // Vertical line.
      line = new Line2D.Double(xpos, min - MARGIN, xpos, max + MARGIN);
    } else {
      // Horizontal line.
      line = new Line2D.Double(min - MARGIN, ypos, max + MARGIN, ypos);
    }
    g.draw(line);
    paintMarker(g, xpos, ypos);
  }
}
