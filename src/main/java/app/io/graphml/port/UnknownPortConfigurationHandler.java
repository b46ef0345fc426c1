package app.io.graphml.port;

import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.ReadContext;
import app.layout.ports.EdgePorts;

import org.w3c.dom.Node;

/**
 * Lookup that PortGraphicsParser hands a port to whose configuration attribute names no known
 * configuration.
 */
public interface UnknownPortConfigurationHandler {
  void handleConfiguration(EdgePorts ports, Node node, ReadContext context) throws GraphMLParseException;
}
