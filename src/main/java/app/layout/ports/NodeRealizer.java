package app.layout.ports;

import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/** Draws a node as its box turned by an angle (radians) about its centre, outlined with a style. */
class NodeRealizer {
	Stroke style;

	NodeRealizer(Stroke style) {
		this.style = style;
	}

	void draw(Graphics2D g, double x, double y, double w, double h, double angle, Stroke style) {
		Stroke old = g.getStroke();
		g.setStroke(style);
		g.draw(AffineTransform.getRotateInstance(angle, x + w / 2, y + h / 2)
				.createTransformedShape(new Rectangle2D.Double(x, y, w, h)));
		g.setStroke(old);
	}
}
