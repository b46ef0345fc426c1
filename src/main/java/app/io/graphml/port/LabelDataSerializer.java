/*
 * Writes any String value as a Label element with a text attribute, which LabelDataDeserializer
 * reads back as a node label.
 */
package app.io.graphml.port;

import app.io.graphml.EmptyCodec;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;

/**
 * A node label as a Label element.
 */
class LabelDataSerializer extends EmptyCodec {
  /**
   * WriteContext uses the first serializer that accepts a value, so this one takes every string
   * that reaches it first.
   */
  public boolean canSerialize(Object value) {
    return value instanceof String;
  }

  public void serialize(Object value, XmlWriter writer, WriteContext context) {
    writer.writeStartElement("Label", context.getNamespace());
    writer.writeAttribute("text", (String) value);
    writer.writeEndElement();
  }
}
