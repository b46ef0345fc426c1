package app.layout.sameLayer;

import app.reflect.Source;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Collects the segments of same-layer edges and places them across the layer so that segments
 * overlapping along it keep the gaps they asked for.
 */
public class SegmentBuilder {
	private final Spacing spacing;
	private final ArrayList segments = new ArrayList();
	private final HashMap byEdge = new HashMap();
	private int base;
	private boolean up;
	private double value = Double.NaN;

	public SegmentBuilder(Spacing spacing) {
		this.spacing = spacing;
	}

	/** Where the stacking starts. */
	public void setBase(int base) { this.base = base; }
	/** True stacks the segments toward larger positions, false toward smaller ones. */
	public void setFlag(boolean up) { this.up = up; }
	/** The position a segment keeps when finish() cannot place it between its edges. */
	public void setValue(double value) { this.value = value; }

	public Segment addSegment(Source edge, double thickness, double gapA, double gapB, double a, boolean belowA, double b, boolean belowB, boolean diagonal, double lineThickness) {
		return addSegment(edge, thickness, gapA, gapB, 0, 0, a, belowA, b, belowB, diagonal, lineThickness);
	}

	/**
	 * a and b are the ends along the layer, belowA/B whether they lie below pos. roomA/B widen the
	 * ends only when segments are checked for overlap. A diagonal segment gets 45-degree corners as
	 * long as its line is thick, at most half its length each.
	 */
	public Segment addSegment(Source edge, double thickness, double gapA, double gapB, double roomA, double roomB, double a, boolean belowA, double b, boolean belowB, boolean diagonal, double lineThickness) {
		Segment s = new Segment(belowA == belowB ? (belowA ? 0 : 1) : (a < b ? 2 : 3));
		double lo = Math.min(a, b), hi = Math.max(a, b);
		double corner = diagonal ? Math.min(spacing.roundUp(lineThickness / Math.sqrt(2)), (hi - lo) / 2) : 0;
		s.innerA = lo;
		s.outerA = lo + corner;
		s.innerB = hi - corner;
		s.outerB = hi;
		s.from = lo - roomA;
		s.to = hi + roomB;
		s.low = gapA;
		s.high = gapB;
		s.extra = thickness;
		s.pos = value;
		segments.add(s);
		byEdge.put(edge, s);
		return s;
	}

	/**
	 * Places the segments shortest first, so longer ones go around them: each as near the base as
	 * its edge on the base side and the overlapping segments placed before allow.
	 */
	public void finish() {
		ArrayList order = new ArrayList(segments);
		order.sort((o1, o2) -> Double.compare(((Segment) o1).to - ((Segment) o1).from, ((Segment) o2).to - ((Segment) o2).from));
		ArrayList placed = new ArrayList();
		for (int i = 0; i < order.size(); i++) {
			Segment s = (Segment) order.get(i);
			double pos = up ? Math.max(base, s.rightEdge) : Math.min(base, s.leftEdge);
			for (int j = 0; j < placed.size(); j++) {
				Segment t = (Segment) placed.get(j);
				if (s.from >= t.to || t.from >= s.to) continue;
				double gap = (s.extra + t.extra) / 2;
				if (up) pos = Math.max(pos, t.pos + Math.max(t.high, s.low) + gap);
				else pos = Math.min(pos, t.pos - Math.max(t.low, s.high) - gap);
			}
			if (spacing.isEnabled()) pos = up ? spacing.roundUp(pos) : spacing.roundDown(pos);
			if (pos > s.leftEdge || pos < s.rightEdge) continue;
			s.pos = pos;
			placed.add(s);
		}
	}

	public Segment segmentOf(Source edge) {
		return (Segment) byEdge.get(edge);
	}

	/** The position of the edge's segment across the layer. */
	public double coordOf(Source edge) {
		return segmentOf(edge).pos;
	}
}
