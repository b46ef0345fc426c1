package app.layout.ports;

/** The path calculator of the default context and of {@link ContextRegistry#buildComponentMap}. */
public class DefaultPathCalculator implements PathCalculator {
}
