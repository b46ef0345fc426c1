package app.io.graphml;

import org.w3c.dom.Element;

import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.InputDeserializer;
import app.io.graphml.input.InputHandler;
import app.io.graphml.input.ReadContext;
import app.io.graphml.output.GraphMLWriteException;
import app.io.graphml.output.OutputHandler;
import app.io.graphml.output.OutputSerializer;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;

/**
 * Codec and handler for a kind of data the graph model does not hold: it takes no value, no
 * element and no data, and writes nothing.
 */
public class EmptyCodec implements OutputSerializer, InputDeserializer, OutputHandler, InputHandler {
    public boolean canSerialize(Object value) {
        return false;
    }

    public void serialize(Object value, XmlWriter writer, WriteContext context) {
    }

    public boolean canDeserialize(Element element) {
        return false;
    }

    public Object deserialize(Element element, ReadContext context) {
        return null;
    }

    public void write(WriteContext context, Object item) throws GraphMLWriteException {
    }

    public boolean read(ReadContext context, Object item, Element data) throws GraphMLParseException {
        return false;
    }
}
