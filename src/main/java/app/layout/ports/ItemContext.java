package app.layout.ports;

/** An item at a local point of its layout context. */
class ItemContext {
	private final Object item;
	private final double x, y;

	ItemContext(Object item, double x, double y) {
		this.item = item;
		this.x = x;
		this.y = y;
	}

	Object getItem() { return item; }
	double getX() { return x; }
	double getY() { return y; }
}
