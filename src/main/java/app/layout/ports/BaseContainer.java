package app.layout.ports;

import app.geom.Interval;

/**
 * A box that can be moved in a view: size holds its width (x) and height (y), and a location
 * is its top left corner; computeX and computeY give the centre of the box placed there.
 */
abstract class BaseContainer {
	final Interval size;
	final byte layer;
	double x, y;

	BaseContainer(Interval size, byte layer) {
		this.size = size;
		this.layer = layer;
	}

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	double computeX(double x) {
		return x + size.x / 2;
	}

	double computeY(double y) {
		return y + size.y / 2;
	}
}
