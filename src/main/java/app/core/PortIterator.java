package app.core;

/**
 * A cursor over the ports that a port layouter handles.
 */
public interface PortIterator {
}
