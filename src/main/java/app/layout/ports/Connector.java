package app.layout.ports;

/** A component of a context, handed in through {@link ContextRegistry#register}. */
public interface Connector {
	/** Called when the context is activated on the host. */
	void attach(ContextHost host);
}
