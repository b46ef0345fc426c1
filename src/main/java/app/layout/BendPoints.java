package app.layout;

import app.geom.Interval;
import java.util.ArrayList;

/**
 * The bend points of an edge, in order from its source, and its end points relative to the node
 * centres, which stay when the bends are cleared.
 */
public class BendPoints {
	private final ArrayList points = new ArrayList();
	private final double[] ends;

	BendPoints(double[] ends) {
		this.ends = ends;
	}

	public int size() { return points.size(); }
	public Interval get(int i) { return (Interval) points.get(i); }
	/** The source end; its offset is its shift along y from the source centre. */
	public Interval first() { return end(0); }
	public Interval last() { return end(2); }
	public void add(double x, double y) { points.add(new Interval(x, y)); }
	public void set(int i, double x, double y) { points.set(i, new Interval(x, y)); }
	public void clear() { points.clear(); }

	private Interval end(int i) {
		Interval p = new Interval(ends[i], ends[i + 1]);
		p.offset = ends[i + 1];
		return p;
	}
}
