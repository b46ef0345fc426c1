package app.layout.sameLayer;

/**
 * The part of a same-layer edge that runs along the layer, at pos across it. Along the layer it
 * reaches from innerA to outerB; a diagonal corner meets it at outerA and innerB (equal to the
 * ends without corners). low and high are the gaps kept below and above pos, extra the width of
 * the segment itself. The segment must lie between rightEdge and leftEdge.
 */
public class Segment {
	private final int kind;
	public double pos;
	public double low, high;
	public double innerA, outerA, innerB, outerB;
	public double leftEdge = Double.MAX_VALUE;
	public double rightEdge = -Double.MAX_VALUE;
	public double extra;
	double from, to;

	Segment(int kind) {
		this.kind = kind;
	}

	/**
	 * 0 when both ends lie below pos, 1 when both lie above it, 2 when the lower end lies below
	 * and the path runs toward larger values along the layer, 3 when it runs toward smaller ones.
	 */
	public int kind() { return kind; }
}
