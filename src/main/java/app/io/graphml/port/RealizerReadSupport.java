package app.io.graphml.port;

/**
 * Lookup for reading realizers; reading needs nothing of it.
 */
public interface RealizerReadSupport {
}
