package app.layout.ports;

import java.awt.geom.AffineTransform;

/** A transform that painters use instead of their own mapping on a graphics it is registered for. */
public class TransformOverride {
	private final AffineTransform transform;

	public TransformOverride(AffineTransform transform) {
		this.transform = transform;
	}

	public AffineTransform getTransform() { return transform; }
}
