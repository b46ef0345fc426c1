package app.layout;

import app.geom.Interval;
import app.reflect.EdgeCursor;
import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.Node2;
import app.reflect.NodeWalker;
import app.reflect.Source;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * A graph with a layout: node boxes, edge end points given relative to the node centres, bend
 * points, and edges that can be hidden and shown again.
 */
public class GraphLayout extends Graph {
	private final HashMap boxes = new HashMap();
	private final HashMap ends = new HashMap();
	private final HashMap bends = new HashMap();
	private final HashSet hidden = new HashSet();

	private double[] box(Node n) {
		double[] b = (double[]) boxes.get(n);
		if (b == null) boxes.put(n, b = new double[4]);
		return b;
	}

	private double[] ends(Source e) {
		double[] p = (double[]) ends.get(e);
		if (p == null) ends.put(e, p = new double[4]);
		return p;
	}

	public void setLocation(Node n, double x, double y) {
		double[] b = box(n);
		b[0] = x;
		b[1] = y;
	}

	public void setSize(Node n, double width, double height) {
		double[] b = box(n);
		b[2] = width;
		b[3] = height;
	}

	public Bounds nodeBounds(Node2 n) {
		double[] b = box(n);
		return new Bounds(b[0], b[1], b[2], b[3]);
	}

	/** Sets the end points of e relative to the centres of its source and target. */
	public void setEndPoints(Source e, double sx, double sy, double tx, double ty) {
		double[] p = ends(e);
		p[0] = sx;
		p[1] = sy;
		p[2] = tx;
		p[3] = ty;
	}

	public Interval sourcePoint(Source e) {
		return end(box(e.source()), ends(e)[0], ends(e)[1]);
	}

	public Interval targetPoint(Source e) {
		return end(box(e.target()), ends(e)[2], ends(e)[3]);
	}

	/**
	 * The end at dx, dy from the centre of box b: x() and y() give the point. As the same-layer
	 * router reads it, field y is its place along the layer (its x) and offset its shift across
	 * the layer (dy).
	 */
	private static Interval end(double[] b, double dx, double dy) {
		final double px = b[0] + b[2] / 2 + dx, py = b[1] + b[3] / 2 + dy;
		Interval p = new Interval(px, px) {
			public double y() { return py; }
		};
		p.offset = dy;
		return p;
	}

	public BendPoints bendPointsOf(Source e) {
		BendPoints p = (BendPoints) bends.get(e);
		if (p == null) bends.put(e, p = new BendPoints(ends(e)));
		return p;
	}

	public void hide(Source e) { hidden.add(e); }
	public void show(Source e) { hidden.remove(e); }
	public boolean isVisible(Source e) { return !hidden.contains(e); }

	/** The visible edges. */
	public EdgeCursor edges() {
		ArrayList list = new ArrayList();
		for (NodeWalker w = createWalker(); w.valid(); w.next()) {
			if (isVisible(w.current())) list.add(w.current());
		}
		return new EdgeCursor(list);
	}
}
