package app.layout.ports;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * A guide line along an axis (1 vertical, else horizontal) through a position, spanning min to
 * max, of a type, made for a tag object (null if none) with a weight.
 */
abstract class LineBase {
	private final byte axis;
	final byte type;
	private final app.geom.Interval position;
	private final double min;
	private final double max;
	final Object tag;
	final double weight;

	LineBase(byte axis, byte type, app.geom.Interval position, double min, double max, Object tag, double weight) {
		this.axis = axis;
		this.type = type;
		this.position = position;
		this.min = min;
		this.max = max;
		this.tag = tag;
		this.weight = weight;
	}

	byte getAxis() { return axis; }
	app.geom.Interval getPosition() { return position; }
	double getMin() { return min; }
	double getMax() { return max; }

	public abstract void paint(Graphics2D g);

	/** A dot of radius 2 at (x, y). */
	void paintMarker(Graphics2D g, double x, double y) {
		g.fill(new Ellipse2D.Double(x - 2, y - 2, 4, 4));
	}
}
