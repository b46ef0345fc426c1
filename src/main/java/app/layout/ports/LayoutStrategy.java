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

	Point computePosition(Point anchor, EdgeDataAccess edgeData, Node2 source, Node2 target, PortSpec previous) {
		LayoutNode s = edgeData.getGraph().layoutNodeOf(source), t = edgeData.getGraph().layoutNodeOf(target);
		double dx = t.getCenterX() - s.getCenterX(), dy = t.getCenterY() - s.getCenterY();
		double length = Math.hypot(dx, dy), scale = previous == null || length == 0 ? 0 : previous.getDistance() / length;
		return new Point(anchor.getX() + dx * scale, anchor.getY() + dy * scale);
	}

	/** A spec one index past previous, on side, with the distance of position's anchor from the source node. */
	PortSpec update(Point position, EdgeDataAccess edgeData, PortSpec previous, byte side) {
		LayoutNode s = edgeData.getGraph().layoutNodeOf(edgeData.getSourceNode());
		Point anchor = position.getAnchor();
		double distance = Math.hypot(anchor.getX() - s.getCenterX(), anchor.getY() - s.getCenterY());
		return new PortSpec(previous == null ? 0 : previous.getIndex() + 1, 0, 0, false, side, distance);
	}
}
