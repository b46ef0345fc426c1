package app.geom;

/**
 * A pair of values in the plane: a location, a centre or a size.
 */
public class Vector {
	private final double x;
	private final double y;

	public Vector(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() { return x; }
	public double getY() { return y; }
}
