/*
 * Connects a list of RealizerSerializer objects to the GraphML writer and reader interfaces. On
 * write, it takes the first entry whose canHandle accepts the value and wraps that entry's output
 * in an element named after it. On read, it takes the first entry whose name equals the element's
 * local name, lets it read into the context, and returns the context's current item.
 */
package app.io.graphml.port;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;

import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.InputDeserializer;
import app.io.graphml.input.ReadContext;
import app.io.graphml.output.GraphMLWriteException;
import app.io.graphml.output.OutputSerializer;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;

/**
 * Writes a realizer through the first serializer of a registry list that takes it, and reads an
 * element through the first one of that name.
 */
abstract class RealizerCodec implements OutputSerializer, InputDeserializer {
  /**
   * Stored as given, not copied, so later changes to the list are seen here.
   */
  private final List serializers;

  RealizerCodec(List serializers) {
    this.serializers = serializers;
  }

  /**
   * With name null, the search tests canHandle on realizer; otherwise it compares names only and
   * ignores realizer. The first match wins, so with two entries named StyledNode only the earlier
   * one is ever used.
   */
  private RealizerSerializer find(Object realizer, String name) {
    for (Iterator it = serializers.iterator(); it.hasNext();) {
      RealizerSerializer serializer = (RealizerSerializer) it.next();
      if (name == null ? serializer.canHandle(realizer) : name.equals(serializer.getName())) {
        return serializer;
      }
    }
    return null;
  }

  public boolean canSerialize(Object value) {
    return find(value, null) != null;
  }

  /**
   * Call this only after canSerialize returned true. With no match, find gives null and getName
   * throws NullPointerException.
   */
  public void serialize(Object value, XmlWriter writer, WriteContext context) throws GraphMLWriteException {
    RealizerSerializer serializer = find(value, null);
    writer.writeStartElement(serializer.getName(), context.getNamespace());
    serializer.write(value, writer, context);
    writer.writeEndElement();
  }

  public boolean canDeserialize(Element element) {
    return find(null, element.getLocalName()) != null;
  }

  /**
   * The result is context.getItem(), not anything the serializer builds. canDeserialize must have
   * returned true first, or the call on null throws.
   */
  public Object deserialize(Element element, ReadContext context) throws GraphMLParseException {
    find(null, element.getLocalName()).read(element, context);
    return context.getItem();
  }
}
