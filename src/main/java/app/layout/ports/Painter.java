package app.layout.ports;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

/**
 * Paints a path.
 */
public interface Painter {

  /**
   * Paints the given path into the graphics context.
   *
   * @param edges  The edge data.
   * @param from  The path node.
   * @param to    The path to paint.
   * @param g  Graphics context.
   */
  void paint(EdgeDataAccess edges, PathNode from, GeneralPath to, Graphics2D g);
}
