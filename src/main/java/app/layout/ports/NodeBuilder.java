package app.layout.ports;

public class NodeBuilder {
	/** Set through {@link RealizerFactory#setConfiguration}; the factory's default until then. */
	RealizerConfig config = RealizerFactory.getInstance().getDefaultConfig();

	/** Called after the configuration changed; a subclass lays itself out again. */
	void updateLayout() {
	}

	/** Called after the configuration changed; a subclass restyles itself. */
	void updateStyle() {
	}
}
