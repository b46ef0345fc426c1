package app.geom;

/**
 * A gap and an offset.
 */
public class OffsetPair {
	public final double gap;
	public final double offset;

	public OffsetPair(double gap, double offset) {
		this.gap = gap;
		this.offset = offset;
	}
}
