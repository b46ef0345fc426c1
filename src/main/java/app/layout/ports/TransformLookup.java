package app.layout.ports;

import java.awt.Graphics2D;
import java.awt.RenderingHints;

/** Registers a transform override for a graphics, kept as one of its rendering hints. */
public final class TransformLookup {
	static final RenderingHints.Key KEY = new RenderingHints.Key(0) {
		public boolean isCompatibleValue(Object v) {
			return v instanceof TransformOverride;
		}
	};

	private TransformLookup() {
	}

	public static void register(Graphics2D g, TransformOverride override) {
		g.setRenderingHint(KEY, override);
	}

	/** The override registered for g, or null. */
	public static TransformOverride lookup(Graphics2D g) {
		return (TransformOverride) g.getRenderingHint(KEY);
	}
}
