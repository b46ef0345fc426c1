package app.layout.ports;

/**
 * An object that works with the components of a context, bound to it by
 * {@link ContextRegistry#activate}. Until then it uses the registry's default context.
 */
public abstract class ContextHost {
	private ContextEntry entry;

	static ContextEntry entryFor(ContextHost host) {
		return host.entry != null ? host.entry : ContextRegistry.getInstance().getDefaultContext();
	}

	static void bind(ContextHost host, ContextEntry entry) {
		host.entry = entry;
	}

	/** Called after a new context was bound, to drop whatever the host built with the old one. */
	public abstract void reset();
}
