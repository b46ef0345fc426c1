package app.io.graphml.output;

/**
 * Writes a value as an element.
 */
public interface OutputSerializer {
    boolean canSerialize(Object value);

    void serialize(Object value, XmlWriter writer, WriteContext context) throws GraphMLWriteException;
}
