package app.layout.ports;

/** The bend handler of the default context and of {@link ContextRegistry#buildComponentMap}. */
public class DefaultBendHandler implements BendHandler {
}
