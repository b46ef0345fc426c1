package app.sweep;

import app.reflect.Node;

/**
 * A box of a node in a {@link Network}.
 */
class Item {
	final Node node;
	final double x, y, width, height;

	Item(Node node, double x, double y, double width, double height) {
		this.node = node;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
