/*
 * Writes an EdgePorts as a Port element in the context's namespace, with content produced by the
 * serializers of the PortWriteSupport lookup. PortDataDeserializer reads the element back.
 */
package app.io.graphml.port;

import java.util.Iterator;

import app.io.graphml.output.GraphMLWriteException;
import app.io.graphml.output.OutputSerializer;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;
import app.layout.ports.EdgePorts;

/**
 * A port as a Port element holding the data of the PortWriteSupport's serializers.
 */
class PortDataSerializer implements OutputSerializer {
  public boolean canSerialize(Object value) {
    return value instanceof EdgePorts;
  }

  public void serialize(Object value, XmlWriter writer, WriteContext context) throws GraphMLWriteException {
    // The element is opened before the lookup, so an empty Port element is still written when no
    // support is registered.
    writer.writeStartElement("Port", context.getNamespace());
    PortWriteSupport support = (PortWriteSupport) context.lookup(PortWriteSupport.class);
    if (support != null) {
      // The serializers run in list order and write through the context, not through writer. Any
      // entry that is not an AbstractPortSerializer throws ClassCastException.
      for (Iterator it = support.getSerializers().iterator(); it.hasNext();) {
        ((AbstractPortSerializer) it.next()).write((EdgePorts) value, context);
      }
    }
    writer.writeEndElement();
  }
}
