package app.layout.ports;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.Collections;
import java.util.List;

import app.geom.Interval;

/**
 * The node actions of an editor.
 */
public class Nodes {
	private final ActionContext context;

	public Nodes(ActionContext context) {
		this.context = context;
	}

	/**
	 * Sorts paths (GeneralPath) by how near their points, flattened under t, come to the pivot:
	 * the first point that differs decides.
	 */
	public void sortByDistance(List paths, AffineTransform t, Interval pivot) {
		Collections.sort(paths, new PathDistanceComparator(this, t, new double[6], new double[6], pivot));
	}

	static double distance(Nodes n, double x1, double y1, double x2, double y2) {
		return Point2D.distance(x1, y1, x2, y2);
	}
}
