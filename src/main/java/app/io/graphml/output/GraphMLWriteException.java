package app.io.graphml.output;

/**
 * A graph that cannot be written.
 */
public class GraphMLWriteException extends Exception {
    public GraphMLWriteException(String message) {
        super(message);
    }

    public GraphMLWriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
