package app.layout.ports;

import java.awt.geom.GeneralPath;

/**
 * Provides methods to check whether a shape is hit by a given point.
 */
public interface ShapeHitChecker {

  /**
   * Returns whether the point (x, y) hits the shape defined by the edge data, node and path.
   */
  boolean hitTestPath(EdgeDataAccess edges, PathNode node, GeneralPath path, double x, double y);

  /**
   * Returns the hit result of the point (x, y) for the shape defined by the edge data, node and path.
   */
  int hitTest(EdgeDataAccess edges, PathNode node, GeneralPath path, double x, double y);
}
