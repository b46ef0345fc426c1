package app.io.graphml.input;

import org.w3c.dom.Element;

/**
 * Told of the document before its graph is read.
 */
public interface InputListener {
    void startDocument(ReadContext context, Element root) throws GraphMLParseException;
}
