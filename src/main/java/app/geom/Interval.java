package app.geom;

/**
 * A pair of coordinates: the point (x, y), or the extent from start (x) to end (y). offset is a
 * free coordinate that its producer may set; it is 0 otherwise.
 */
public class Interval {
	public double x;
	public double y;
	public double start;
	public double end;
	public double offset;

	public Interval(double x, double y) {
		this.x = this.start = x;
		this.y = this.end = y;
	}

	public double x() { return x; }
	public double y() { return y; }
	public double getX() { return x; }
	public double getY() { return y; }
}
