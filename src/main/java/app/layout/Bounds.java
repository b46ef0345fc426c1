/*
 * A fixed node box that GraphLayout.nodeBounds builds from a stored location and size.
 */
package app.layout;

/**
 * The box of a node.
 */
public class Bounds {
	/**
	 * Final, so a Bounds never changes. x and y are the top left corner, because GraphLayout adds
	 * half the size to reach the centre.
	 */
	private final double x, y, width, height;

	public Bounds(double x, double y, double width, double height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public double x() { return x; }
	public double y() { return y; }
	public double width() { return width; }
	public double height() { return height; }
}
