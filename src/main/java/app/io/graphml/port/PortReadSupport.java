package app.io.graphml.port;

import org.w3c.dom.Element;

import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.ReadContext;
import app.layout.ports.EdgePorts;

/**
 * Lookup that reads a data element of a port into the port.
 */
public interface PortReadSupport {
  void readPort(EdgePorts port, Element data, ReadContext context) throws GraphMLParseException;
}
