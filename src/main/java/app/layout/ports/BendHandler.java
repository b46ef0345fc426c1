package app.layout.ports;

/** A component of a context, handed in through {@link ContextRegistry#register}. */
public interface BendHandler {
}
