package app.layout.ports;

import java.awt.geom.Point2D;

/**
 * Edge hit tester.
 */
public interface HitTester {

  /**
   * Hit test on the given ports.
   */
  boolean hitTest(EdgePorts ports, double x1, double y1, double x2, double y2, Point2D hitPt);
}
