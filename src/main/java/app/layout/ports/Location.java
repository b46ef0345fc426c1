package app.layout.ports;

import app.geom.Interval;

/** A port's place on its node: its offset from the node's centre. */
final class Location {
	private static final Locator LOCATOR = new Locator();

	final double dx, dy;

	Location(double dx, double dy) {
		this.dx = dx;
		this.dy = dy;
	}

	Locator getModel() {
		return LOCATOR;
	}

	/** Turns points into places on a node and back. */
	static final class Locator {
		/** The place on node nearest to p: p's offset from the centre, kept inside the node's box. */
		Location locate(LayoutNode node, Interval p) {
			double w = node.getWidth() / 2, h = node.getHeight() / 2;
			return new Location(Math.max(-w, Math.min(w, p.x - node.getCenterX())),
					Math.max(-h, Math.min(h, p.y - node.getCenterY())));
		}

		/** The point of the place l on the node of port. */
		Interval locate(EdgePorts port, Location l) {
			return new Interval(port.getNode().getCenterX() + l.dx, port.getNode().getCenterY() + l.dy);
		}
	}
}
