package app.geom;

/**
 * A point in the plane.
 */
public class Point {
	private final double x;
	private final double y;

	public Point(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() { return x; }
	public double getY() { return y; }

	private double angle;
	private Point anchor;

	/** A copy of p, turned and placed as p is. */
	public Point(Point p) {
		this(p.x, p.y);
		angle = p.angle;
		anchor = p.anchor;
	}

	/** Turns the point by angle radians about its anchor. */
	public void rotate(double angle) { this.angle += angle; }

	/** Places the point's anchor at (x, y). */
	public void moveTo(double x, double y) { anchor = new Point(x, y); }

	/** Where the point is placed: the origin until moveTo. */
	public Point getAnchor() { return anchor != null ? anchor : new Point(0, 0); }

	/** The point turned about its anchor and placed there. */
	public Interval getShape() {
		Point a = getAnchor();
		double c = Math.cos(angle), s = Math.sin(angle);
		return new Interval(a.x + x * c - y * s, a.y + x * s + y * c);
	}
}
