/*
 * Reads the Graphics element under the portgraphics key back into EdgePorts: the required
 * configuration attribute sets the configuration, and an optional selected attribute sets the
 * selection flag.
 */
package app.io.graphml.port;

import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.ReadContext;
import app.layout.ports.EdgePorts;

import org.w3c.dom.Node;

public class PortGraphicsParser extends AbstractPortDeserializer {
  public String getKeyName() {
    return "portgraphics";
  }

  public void parseGraphics(EdgePorts ports, Node node, ReadContext context)
            throws GraphMLParseException {
    Node configurationNode = node.getAttributes().getNamedItem("configuration");

    if (configurationNode == null) {
      throw new GraphMLParseException("Missing attribute configuration for element Graphics.");
    }

    // A name rejected by setConfiguration goes to the UnknownPortConfigurationHandler from the
    // context; without one, parsing fails with the rejection as cause.
    try {
      ports.setConfiguration(configurationNode.getNodeValue());
    } catch (IllegalArgumentException ex) {
      // unknown configuration!
      UnknownPortConfigurationHandler handler = (UnknownPortConfigurationHandler) context.lookup(UnknownPortConfigurationHandler.class);

      if (handler == null) {
        throw new GraphMLParseException("Unknown configuration "
                + configurationNode.getNodeValue(), ex);
      } else {
        handler.handleConfiguration(ports, node, context);
      }
    }

    Node selectedNode = node.getAttributes().getNamedItem("selected");
    if (selectedNode != null) {
      // Boolean.valueOf is true only for "true" in any case, so a value like "yes" clears the
      // flag; a missing attribute leaves it as it was.
      ports.setSelected(Boolean.valueOf(selectedNode.getNodeValue()).booleanValue());
    }
  }
}
