package app.geom;

import java.util.ArrayList;

/**
 * A profile over a line: for each place t the largest value of the pieces covering t, or the
 * base value where no piece does. A piece runs from..to with a value that starts at from and
 * grows by slope per unit.
 */
public class Range {
	private double base;
	private final ArrayList pieces = new ArrayList();

	public Range(double base) {
		this.base = base;
	}

	public void add(double from, double to, double value) {
		addSegment(from, to, value, 0);
	}

	public void addSegment(double from, double to, double value, double slope) {
		pieces.add(new double[] {from, to, value, slope});
	}

	public void merge(Range r) {
		base = Math.max(base, r.base);
		pieces.addAll(r.pieces);
	}

	/** Drops all pieces and keeps value over from..to only. */
	public void reset(double from, double to, double value) {
		pieces.clear();
		add(from, to, value);
	}

	public double valueAt(double t) {
		double v = base;
		for (int i = 0; i < pieces.size(); i++) {
			double[] p = (double[]) pieces.get(i);
			if (p[0] <= t && t <= p[1]) v = Math.max(v, p[2] + p[3] * (t - p[0]));
		}
		return v;
	}
}
