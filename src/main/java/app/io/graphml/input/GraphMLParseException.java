package app.io.graphml.input;

/**
 * A GraphML document that cannot be read.
 */
public class GraphMLParseException extends Exception {
    public GraphMLParseException(String message) {
        super(message);
    }

    public GraphMLParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
