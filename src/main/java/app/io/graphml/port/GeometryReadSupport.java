package app.io.graphml.port;

/**
 * Lookup for reading geometry; reading needs nothing of it.
 */
public interface GeometryReadSupport {
}
