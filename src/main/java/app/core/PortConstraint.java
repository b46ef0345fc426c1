package app.core;

/**
 * Where an edge end meets its node: a side (0 any or centre, 1 top, 2 bottom, 4 right, 8 left) and
 * whether the end is fixed there (strong) or only hinted to that side.
 */
public class PortConstraint {
	private final byte side;
	private final boolean fixed;

	private PortConstraint(byte side, boolean fixed) {
		this.side = side;
		this.fixed = fixed;
	}

	/** A side hint only. */
	public static PortConstraint of(byte side) {
		return new PortConstraint(side, false);
	}

	public static PortConstraint of(byte side, boolean fixed) {
		return new PortConstraint(side, fixed);
	}

	public byte side() { return side; }
	public boolean isFixed() { return fixed; }
	/** The strong flag under the name the routers read it by. */
	public boolean isInverted() { return fixed; }
	/** Any side and not fixed. */
	public boolean isFree() { return side == 0 && !fixed; }
	/** Fixed at no side: the end stays at its place in the node. */
	public boolean isCentered() { return side == 0 && fixed; }
	/** A side hint that does not fix the end. */
	public boolean isOpen() { return side != 0 && !fixed; }
}
