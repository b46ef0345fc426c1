package app.layout.sameLayer;

/**
 * A grid that positions snap to; a step of 0 or less turns it off.
 */
public class Spacing {
	private final double step;

	public Spacing(double step) {
		this.step = step;
	}

	public boolean isEnabled() { return step > 0; }
	public double step() { return step; }

	public double roundUp(double v) {
		return isEnabled() ? Math.ceil(v / step) * step : v;
	}

	public double roundDown(double v) {
		return isEnabled() ? Math.floor(v / step) * step : v;
	}
}
