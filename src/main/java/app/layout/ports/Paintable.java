package app.layout.ports;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/** Something that paints itself within its bounds. */
public interface Paintable {
	Rectangle getBounds();

	void paint(Graphics2D g);
}
