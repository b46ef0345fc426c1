/*
 * Turns a node box into a Layout element with x, y, width and height attributes, and turns such an
 * element back into a box. On input it is picked only by the local name Layout, whatever the
 * namespace, and NodeInputHandler uses the resulting Bounds to set the node's location and size.
 */
package app.io.graphml.base;

import org.w3c.dom.Element;

import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.InputDeserializer;
import app.io.graphml.input.ReadContext;
import app.io.graphml.output.OutputSerializer;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;
import app.layout.Bounds;

/**
 * A node box as a Layout element.
 */
class LayoutDataCodec implements OutputSerializer, InputDeserializer {
    LayoutDataCodec(GraphMLHandlerBase handler) {
    }

    public boolean canSerialize(Object value) {
        return value instanceof Bounds;
    }

    public void serialize(Object value, XmlWriter writer, WriteContext context) {
        Bounds b = (Bounds) value;
        // The namespace comes from the write context, so this element shares the namespace of the
        // surrounding document.
        writer.writeStartElement("Layout", context.getNamespace());
        writer.writeDoubleAttribute("x", b.x());
        writer.writeDoubleAttribute("y", b.y());
        writer.writeDoubleAttribute("width", b.width());
        writer.writeDoubleAttribute("height", b.height());
        writer.writeEndElement();
    }

    public boolean canDeserialize(Element element) {
        return "Layout".equals(element.getLocalName());
    }

    public Object deserialize(Element element, ReadContext context) throws GraphMLParseException {
        // All four attributes must be present and numeric; a missing or malformed one makes number
        // throw GraphMLParseException, and no partial box is built.
        return new Bounds(ReadContext.number(element, "x"), ReadContext.number(element, "y"), ReadContext.number(element, "width"),
                ReadContext.number(element, "height"));
    }
}
