package app.layout.ports;

import java.awt.Graphics2D;

/** Paints its background, content and foreground layers (each may be null) one over the other. */
class LayerPainter {
	Paintable background;
	Paintable content;
	Paintable foreground;

	void paint(Graphics2D g) {
		if (background != null) background.paint(g);
		paintContent(g);
		if (foreground != null) foreground.paint(g);
	}

	void paintContent(Graphics2D g) {
		if (content != null) content.paint(g);
	}
}
