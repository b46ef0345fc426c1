package app.io.graphml.output;

/**
 * Told when the document element is open, before the graph is written.
 */
public interface OutputListener {
    void startDocument(WriteContext context) throws GraphMLWriteException;
}
