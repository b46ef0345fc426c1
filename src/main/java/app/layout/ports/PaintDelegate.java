package app.layout.ports;

import java.awt.Graphics2D;

/**
 * Painter that paints only its content.
 */
class PaintDelegate extends LayerPainter {

  /**
   * Paints the content layer only.
   */
  void paint(Graphics2D g) {
    paintContent(g);
  }
}
