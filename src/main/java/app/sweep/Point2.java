package app.sweep;

/**
 * The edge segment stored at an index of its {@link Network}, from (minX, minY) to
 * (maxX, maxY): the end with the smaller x, or with the smaller y when both x are equal, comes
 * first.
 */
class Point2 {
	private final int index;
	private final Network owner;
	private final double minX, minY, maxX, maxY;

	Point2(int index, Network owner) {
		this.index = index;
		this.owner = owner;
		double[] coords = owner.segment(index);
		int first = (coords[0] < coords[2] || (coords[0] == coords[2] && coords[1] <= coords[3])) ? 0 : 2;
		minX = coords[first];
		minY = coords[first + 1];
		maxX = coords[2 - first];
		maxY = coords[3 - first];
	}

	int getIndex() { return index; }

	Network getOwner() { return owner; }

	double getMinX() { return minX; }

	double getMinY() { return minY; }

	double getMaxX() { return maxX; }

	double getMaxY() { return maxY; }
}
