/*
 * Paintable that paints an inner Paintable after translating to the base context's view point and
 * scaling by the inverse of its zoom. It reports the inner bounds under the same transform. A
 * TransformOverride found for the graphics object replaces that transform during painting. The
 * original graphics transform is put back once the inner content is painted.
 */
package app.layout.ports;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/**
 * Helper implementation to return a shape with a pre-defined transform set on the graphics when paint() gets called.
 */
public class TransformedPainter implements Paintable {

  protected ActionContext base;
  protected Paintable inner;

  public TransformedPainter(ActionContext base, Paintable inner) {
    this.base = base;
    this.inner = inner;
  }

  public Rectangle getBounds() {
    Rectangle innerBounds = getInnerBounds();
    Point2D viewPoint = base.getViewPoint();
    // For example, zoom 2 gives scale 0.5, so inner bounds (0, 0, 100, 50) with view point (10,
    // 20) map to (10, 20, 50, 25).
    double scale = 1.0 / base.getZoom();
    AffineTransform transform = new AffineTransform();
    transform.translate(viewPoint.getX(), viewPoint.getY());
    transform.scale(scale, scale);
    return transform.createTransformedShape(innerBounds).getBounds();
  }

  public void paint(Graphics2D g) {
    AffineTransform t = g.getTransform();
    TransformOverride override = TransformLookup.lookup(g);
    // The override is used only when it carries a transform, and the view point and zoom are then
    // ignored.
    if ((override != null) && (null != override.getTransform())) {
      // apply mapping on canvas component and return
      g.setTransform(override.getTransform());
      paintInner(g);
      g.setTransform(t);
      return;
    }
    Point2D viewPoint = base.getViewPoint();
    double scale = 1.0 / base.getZoom();
    g.translate(viewPoint.getX(), viewPoint.getY());
    g.scale(scale, scale);
    paintInner(g);
    g.setTransform(t);
  }

  protected void paintInner(Graphics2D g) {
    inner.paint(g);
  }

  protected Rectangle getInnerBounds() {
    return inner.getBounds();
  }
}
