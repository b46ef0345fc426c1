package app.geom;

/** A straight line from start to end. */
public class Segment {
	public final Interval start;
	public final Interval end;

	public Segment(Interval start, Interval end) {
		this.start = start;
		this.end = end;
	}
}
