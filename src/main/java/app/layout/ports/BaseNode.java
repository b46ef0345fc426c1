package app.layout.ports;

import app.geom.Interval;

/** A movable box of a node, in a group of boxes. */
abstract class BaseNode extends BaseContainer {
	final NodeContext group;

	BaseNode(NodeContext group, Interval size, byte layer) {
		super(size, layer);
		this.group = group;
	}
}
