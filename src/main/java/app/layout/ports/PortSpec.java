/*
 * Holds one port's fixed description, namely index, offset, size, side, inversion flag and
 * distance, along with a path that can be changed later. initPath sets that path as a segment, and
 * getPath and getAngle read it back.
 */
package app.layout.ports;

import app.geom.Interval;
import app.geom.Segment;

public class PortSpec {
	private final double offset;
	private final double size;
	private final double distance;
	private final int index;
	private final byte side;
	private final boolean inverted;
	private Segment path;
	
	/**
	 * Package-level shortcut for index 0, offset 0, no inversion and SIDE_0.
	 */
	PortSpec(double size, double distance) {
		this(0, 0, size, false, (byte) 0, distance);
	}

	public PortSpec(int index, double offset, double size, boolean inverted, byte side, double distance) {
		this.index = index;
		this.offset = offset;
		// Only the magnitude is kept, so a size of -3 is stored as 3.
		this.size = Math.abs(size);
		this.inverted = inverted;
		this.side = side;
		this.distance = distance;
	}

	public int getIndex() { return index; }
	public double getOffset() { return offset; }
	public double getSize() {  return size;	}
	public boolean isInverted() {  return inverted; }
	public byte getSide() { return side; }
	public double getDistance() { return distance; }
	
	////////////////////////////////////////////////////////////////////////
	
	public final static byte SIDE_0 = 0B00;
	public final static byte SIDE_1 = 0B01;
	public final static byte SIDE_2 = 0B10;

	////////////////////////////////////////////////////////////////////////
	
	void initPath(double sx, double sy, double tx, double ty) {
		// Replaces any earlier path, so getPath and getAngle always use the latest call.
		this.path = new Segment(new Interval(sx, sy),
				new Interval(tx, ty));
	}
	
	Segment getPath() {
		return path;
	}

	/** The direction of the path in radians, 0 until initPath is called. */
	double getAngle() {
		// Example: a path from (0, 0) to (0, 2) gives π/2, and one from (0, 0) to (-1, 0) gives π.
		return path == null ? 0 : Math.atan2(path.end.y - path.start.y, path.end.x - path.start.x);
	}
}
