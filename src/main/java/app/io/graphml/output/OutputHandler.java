package app.io.graphml.output;

/**
 * Writes data elements of graphs, nodes and edges.
 */
public interface OutputHandler {
    /** Writes the data of item (a graph, node or edge) that this handler keeps, if any. */
    void write(WriteContext context, Object item) throws GraphMLWriteException;
}
