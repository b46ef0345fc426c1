package app.layout.ports;

/** A realizer drawn as a box; locateAt puts its centre at a point. */
public class ContainerRealizer {
	double x, y;

	public void locateAt(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
