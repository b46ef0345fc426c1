package app.layout.ports;

import app.geom.Point;
import app.reflect.Node2;

/**
 * Places an item along an edge: a position goes from its anchor toward the target node by the
 * distance of the last port spec, and an update measures the new distance from the source node.
 */
class LayoutStrategy {
	private final boolean rotated;

	LayoutStrategy(boolean rotated) {
		this.rotated = rotated;
	}

	boolean isRotated() {
		return rotated;
	}

	Point computePosition(Point anchor, EdgeDataAccess edges, Node2 source, Node2 target, PortSpec previous) {
		LayoutNode s = edges.getGraph().layoutNodeOf(source), t = edges.getGraph().layoutNodeOf(target);
		double dx = t.getCenterX() - s.getCenterX(), dy = t.getCenterY() - s.getCenterY();
		double d = Math.hypot(dx, dy), k = previous == null || d == 0 ? 0 : previous.getDistance() / d;
		return new Point(anchor.getX() + dx * k, anchor.getY() + dy * k);
	}

	/** A spec one index past previous, on side, with the distance of position's anchor from the source node. */
	PortSpec update(Point position, EdgeDataAccess edges, PortSpec previous, byte side) {
		LayoutNode s = edges.getGraph().layoutNodeOf(edges.getSourceNode());
		Point a = position.getAnchor();
		double distance = Math.hypot(a.getX() - s.getCenterX(), a.getY() - s.getCenterY());
		return new PortSpec(previous == null ? 0 : previous.getIndex() + 1, 0, 0, false, side, distance);
	}
}
