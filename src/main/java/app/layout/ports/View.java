package app.layout.ports;

import java.awt.geom.Point2D;

import javax.swing.JComponent;

/**
 * A view onto the world: its canvas shows the world from the view point (the world point at the
 * canvas' top left corner) on, magnified by the zoom.
 */
public class View {
	private final JComponent canvas;
	private double x;
	private double y;
	private double zoom = 1;

	public View(JComponent canvas) {
		this.canvas = canvas;
	}

	public JComponent getCanvasComponent() { return canvas; }

	public double getZoom() { return zoom; }
	public void setZoom(double zoom) { this.zoom = zoom; }

	public Point2D getViewPoint() { return new Point2D.Double(x, y); }
	public void setViewPoint(double x, double y) {
		this.x = x;
		this.y = y;
	}

	/** The world point at the middle of the canvas. */
	public Point2D getCenter() {
		return new Point2D.Double(x + canvas.getWidth() * 0.5 / zoom, y + canvas.getHeight() * 0.5 / zoom);
	}

	/** Shows a changed view point or zoom. */
	public void updateView() {
		canvas.repaint();
	}
}
