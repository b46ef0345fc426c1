package app.sweep;

/**
 * The values an edge contributes to an integral: value where a sloped edge passes, altValue
 * where a vertical edge overlaps.
 */
class Probe {
	private final double value, altValue;

	Probe(double value, double altValue) {
		this.value = value;
		this.altValue = altValue;
	}

	double getValue() { return value; }

	double getAltValue() { return altValue; }
}
