package app.sweep;

/**
 * The extent [low, high] that an element covers where it crosses the line at coord; hExtent
 * tells whether that line is horizontal.
 */
class Crossing {
	final boolean hExtent;
	final double coord;
	final double low, high;
	final Element element;

	Crossing(boolean hExtent, double coord, double low, double high, Element element) {
		this.hExtent = hExtent;
		this.coord = coord;
		this.low = low;
		this.high = high;
		this.element = element;
	}
}
