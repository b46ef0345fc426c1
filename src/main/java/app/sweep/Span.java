package app.sweep;

import app.reflect.Source;

/**
 * The extent [low, high] that a source covers at a position of a {@link ScanLine}.
 */
class Span {
	final Source source;
	double position;
	final double low, high;

	Span(Source source, double position, double low, double high) {
		this.source = source;
		this.position = position;
		this.low = low;
		this.high = high;
	}

	static void setPosition(Span span, double position) {
		span.position = position;
	}
}
