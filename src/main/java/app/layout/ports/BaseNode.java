package app.layout.ports;

import app.geom.Interval;

/** A movable box of a node, in a group of boxes. */
abstract class BaseNode extends BaseContainer {
	final NodeContext group;

	BaseNode(NodeContext group, Interval bounds, byte layer) {
		super(bounds, layer);
		this.group = group;
	}
}
