/*
 * Reads a Port element as a new EdgePorts. canDeserialize matches the local name only, so the
 * namespace is not checked. Each data child element goes to the context's PortReadSupport, which
 * fills the port.
 */
package app.io.graphml.port;

import java.util.Iterator;

import org.w3c.dom.Element;

import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.InputDeserializer;
import app.io.graphml.input.ReadContext;
import app.layout.ports.EdgePorts;

/**
 * A Port element as a new port, its data read through the PortReadSupport.
 */
class PortDataDeserializer implements InputDeserializer {
  public boolean canDeserialize(Element element) {
    return "Port".equals(element.getLocalName());
  }

  public Object deserialize(Element element, ReadContext context) throws GraphMLParseException {
    EdgePorts port = new EdgePorts();
    PortReadSupport support = (PortReadSupport) context.lookup(PortReadSupport.class);
    // With no PortReadSupport in the context, the data children are skipped and the port comes
    // back with its defaults.
    if (support != null) {
      for (Iterator it = ReadContext.children(element, "data").iterator(); it.hasNext();) {
        support.readPort(port, (Element) it.next(), context);
      }
    }
    return port;
  }
}
