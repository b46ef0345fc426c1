package app.layout.sameLayer;

import app.core.PortConstraint;
import app.reflect.Source;

/**
 * What the router knows about one edge. Kind 4 marks an edge split at a node, whose path is
 * measured as it is.
 */
public class Attribute {
	private final int kind;
	private final LineStyle style;
	Source partner;
	PortConstraint sourcePort;
	PortConstraint targetPort;
	boolean flipped;
	/** Set by PortRouter.markRouted once the router has taken the edge; routed chooses the side. */
	boolean marked;
	boolean routed;

	public Attribute(int kind, LineStyle style) {
		this.kind = kind;
		this.style = style;
	}

	public int kind() { return kind; }
	public LineStyle style() { return style; }
	/** The original edge when this one stands in for a part of it, else null. */
	public Source partner() { return partner; }
	public PortConstraint sourcePort() { return sourcePort; }
	public PortConstraint targetPort() { return targetPort; }
	public boolean isFlipped() { return flipped; }
	public void setFlipped(boolean flipped) { this.flipped = flipped; }
	/** Routed edges run before their layer, the others after it. */
	public boolean isRouted() { return routed; }
}
