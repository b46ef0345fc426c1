package app.io.graphml.input;

import org.w3c.dom.Element;

/**
 * Reads data elements of graphs, nodes and edges.
 */
public interface InputHandler {
    /** Reads data, a data element of item, and tells whether it took it. */
    boolean read(ReadContext context, Object item, Element data) throws GraphMLParseException;
}
