package app.layout.sameLayer;

/**
 * Keys under which a graph holds data for the same-layer routing.
 */
public final class Flags {
	/** An ordering giving the {@link app.geom.OffsetPair} of a graph. */
	public static final Object LAYOUT_KEY = "app.layout.sameLayer.Flags.LAYOUT_KEY";

	private Flags() {
	}
}
