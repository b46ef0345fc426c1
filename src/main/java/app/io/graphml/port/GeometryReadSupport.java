package app.io.graphml.port;

/**
 * Lookup for reading geometrys; reading needs nothing of it.
 */
public interface GeometryReadSupport {
}
