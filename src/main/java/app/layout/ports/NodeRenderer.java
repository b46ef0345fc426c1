package app.layout.ports;

import java.awt.Graphics2D;

/**
 * Interface for rendering the background and foreground of a graph.
 */
public interface NodeRenderer {

  /**
   * Background rendering for the specified graph.
   *
   * @param graphics the graphics object to render into
   * @param graph    the graph to render
   */
  void renderBackground(Graphics2D graphics, GraphOwner graph);

  /**
   * Foreground rendering for the specified graph.
   *
   * @param graphics the graphics object to render into
   * @param graph    the graph to render
   */
  void renderForeground(Graphics2D graphics, GraphOwner graph);
}
