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
		double[] s = owner.segment(index);
		int a = (s[0] < s[2] || (s[0] == s[2] && s[1] <= s[3])) ? 0 : 2;
		minX = s[a];
		minY = s[a + 1];
		maxX = s[2 - a];
		maxY = s[3 - a];
	}

	int getIndex() { return index; }

	Network getOwner() { return owner; }

	double getMinX() { return minX; }

	double getMinY() { return minY; }

	double getMaxX() { return maxX; }

	double getMaxY() { return maxY; }
}
