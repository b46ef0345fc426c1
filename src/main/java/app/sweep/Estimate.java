package app.sweep;

/**
 * An estimated value at a position of a {@link ScanLine}.
 */
class Estimate {
	final double position;
	final double value;

	Estimate(double position, double value) {
		this.position = position;
		this.value = value;
	}
}
