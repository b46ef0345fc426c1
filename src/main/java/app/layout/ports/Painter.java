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
   * @param node  The path node.
   * @param path  The path to paint.
   * @param g  Graphics context.
   */
  void paint(EdgeDataAccess edges, PathNode node, GeneralPath path, Graphics2D g);
}
