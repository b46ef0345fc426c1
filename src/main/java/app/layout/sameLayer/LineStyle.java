package app.layout.sameLayer;

/**
 * How a same-layer edge is drawn and how much room it keeps.
 */
public class LineStyle {
	private final double thickness, spacing, minGap, maxGap, baseGap;
	private final GapSpec gapSpec;

	public LineStyle(double thickness, double spacing, double minGap, double maxGap, double baseGap, GapSpec gapSpec) {
		this.thickness = thickness;
		this.spacing = spacing;
		this.minGap = minGap;
		this.maxGap = maxGap;
		this.baseGap = baseGap;
		this.gapSpec = gapSpec;
	}

	public double thickness() { return thickness; }
	/** The distance kept to neighbouring segments. */
	public double spacing() { return spacing; }
	/** The smaller and the larger distance kept between the segment and the nodes. */
	public double minGap() { return minGap; }
	public double maxGap() { return maxGap; }
	/** The least width of the space between two nodes that the edge runs through. */
	public double baseGap() { return baseGap; }
	public GapSpec gapSpec() { return gapSpec; }
}
