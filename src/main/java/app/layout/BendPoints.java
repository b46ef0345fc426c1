package app.layout;

import app.geom.Interval;
import java.util.ArrayList;

/**
 * The bend points of an edge, in order from its source.
 */
public class BendPoints {
	private final ArrayList points = new ArrayList();

	public int size() { return points.size(); }
	public Interval get(int i) { return (Interval) points.get(i); }
	public Interval first() { return get(0); }
	public Interval last() { return get(points.size() - 1); }
	public void add(double x, double y) { points.add(new Interval(x, y)); }
	public void set(int i, double x, double y) { points.set(i, new Interval(x, y)); }
	public void clear() { points.clear(); }
}
