/*
 * Keeps a cursor into a DOM tree. writeStartElement appends a child and moves into it,
 * writeEndElement moves back to the parent, and attributes go on the node under the cursor. Start
 * and end calls must pair, and save writes the whole document through a default Transformer.
 */
package app.io.graphml.output;

import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds a DOM document element by element; save writes it out.
 */
public class XmlWriter {
    private final Document document;
    /**
     * The node that new elements are appended to; it starts at the document itself, so the first
     * element written becomes the root.
     */
    private Node current;

    public XmlWriter() {
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException ex) {
            // Wraps the checked parser exception so that construction declares none.
            throw new IllegalStateException(ex);
        }
        current = document;
    }

    public Document getDocument() {
        return document;
    }

    public void writeStartElement(String name, String namespace) {
        current = current.appendChild(document.createElementNS(namespace, name));
    }

    /**
     * Only valid between a start and its end: on the bare document the cast to Element fails.
     */
    public void writeAttribute(String name, String value) {
        ((Element) current).setAttribute(name, value);
    }

    public void writeBooleanAttribute(String name, boolean value) {
        writeAttribute(name, String.valueOf(value));
    }

    /**
     * String.valueOf gives Java's own form, for example 12.0 for twelve.
     */
    public void writeDoubleAttribute(String name, double value) {
        writeAttribute(name, String.valueOf(value));
    }

    /**
     * One call more than the starts moves from the root to the document, and one more after that
     * leaves current null.
     */
    public void writeEndElement() {
        current = current.getParentNode();
    }

    public void save(OutputStream out) throws TransformerException {
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
    }
}
