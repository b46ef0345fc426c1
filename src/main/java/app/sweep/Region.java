package app.sweep;

/**
 * A region of the sweep: positions run from minBound to maxBound, extents from lowerBound to
 * upperBound.
 */
class Region {
	private final double minBound, maxBound;
	private final double lowerBound, upperBound;
	final boolean vertical;

	Region(double minBound, double maxBound, double lowerBound,
			double upperBound, boolean vertical) {
		this.minBound = minBound;
		this.maxBound = maxBound;
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
		this.vertical = vertical;
	}

	double minBound() { return minBound; }

	double maxBound() { return maxBound; }

	double lowerBound() { return lowerBound; }

	double upperBound() { return upperBound; }
}
