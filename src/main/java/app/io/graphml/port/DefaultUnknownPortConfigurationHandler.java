/*
 * An UnknownPortConfigurationHandler whose handleConfiguration ignores its ports, node and
 * context, so unknown configuration data has no effect and raises no error.
 */
package app.io.graphml.port;

import app.io.graphml.input.ReadContext;
import app.layout.ports.EdgePorts;

import org.w3c.dom.Node;

/**
 * Leaves the port's configuration as it was.
 */
class DefaultUnknownPortConfigurationHandler implements UnknownPortConfigurationHandler {
  DefaultUnknownPortConfigurationHandler(GraphMLWriterRegistry registry) {
  }

  public void handleConfiguration(EdgePorts ports, Node node, ReadContext context) {
  }
}
