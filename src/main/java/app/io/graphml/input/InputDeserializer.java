package app.io.graphml.input;

import org.w3c.dom.Element;

/**
 * Makes a value from an element.
 */
public interface InputDeserializer {
    boolean canDeserialize(Element element);

    Object deserialize(Element element, ReadContext context) throws GraphMLParseException;
}
