package app.layout.ports;

import app.geom.Interval;
import app.geom.Point;

/**
 * The frame items are laid out in: its origin, its bounds in the view, the strategy and metrics,
 * the node's port spec and state, and the position an item starts from.
 */
class LayoutContext {
	double originX, originY;
	Interval bounds;
	LayoutStrategy strategy;
	PortSpec portSpec, nodeState;
	Metrics metrics;
	Point position;

	/** The layout of item, placed relative to this context. */
	ItemLayout place(ItemContext item) {
		return new ItemLayout(this, item);
	}

	static double getOriginX(LayoutContext c) { return c.originX; }
	static double getOriginY(LayoutContext c) { return c.originY; }
	static Interval getBounds(LayoutContext c) { return c.bounds; }
	static LayoutStrategy getStrategy(LayoutContext c) { return c.strategy; }
	static PortSpec getPortSpec(LayoutContext c) { return c.portSpec; }
	static PortSpec getNodeState(LayoutContext c) { return c.nodeState; }
	static Metrics getMetrics(LayoutContext c) { return c.metrics; }
	static Point getPosition(LayoutContext c) { return c.position; }
}
