package app.io.graphml.output;

/**
 * Lookup of the output's provider; writing needs nothing of it.
 */
public interface OutputProvider {
}
