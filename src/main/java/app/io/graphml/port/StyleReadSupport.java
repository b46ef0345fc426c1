package app.io.graphml.port;

/**
 * Lookup for reading styles; reading needs nothing of it.
 */
public interface StyleReadSupport {
}
