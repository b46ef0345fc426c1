package app.layout.ports;

import app.geom.Interval;

/**
 * A box that can be moved in a view: bounds holds its width (x) and height (y), and a location
 * is its top left corner; computeX and computeY give the centre of the box placed there.
 */
abstract class BaseContainer {
	final Interval bounds;
	final byte layer;
	double x, y;

	BaseContainer(Interval bounds, byte layer) {
		this.bounds = bounds;
		this.layer = layer;
	}

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	double computeX(double x) {
		return x + bounds.x / 2;
	}

	double computeY(double y) {
		return y + bounds.y / 2;
	}
}
