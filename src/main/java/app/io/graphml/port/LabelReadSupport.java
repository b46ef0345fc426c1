package app.io.graphml.port;

/**
 * Lookup for reading labels; reading needs nothing of it.
 */
public interface LabelReadSupport {
}
