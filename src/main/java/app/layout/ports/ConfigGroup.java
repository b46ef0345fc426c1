package app.layout.ports;

/** A model of a realizer configuration, handed in through {@link RealizerFactory#addConfiguration}. */
public interface ConfigGroup {
	/** Sets up the builder when it switches to the configuration. */
	void apply(NodeBuilder builder);
}
