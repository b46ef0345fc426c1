package app.layout.ports;

import app.core.PortIterator;

/**
 * The port cursor that {@link PortLayouter#createCursor()} hands out, bound to its layouter.
 */
class LayoutCursor implements PortIterator {
	final PortLayouter layouter;

	LayoutCursor(PortLayouter layouter) {
		this.layouter = layouter;
	}
}
