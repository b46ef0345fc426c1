package app.io.graphml.port;

import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.ReadContext;
import app.layout.ports.EdgePorts;

import org.w3c.dom.Node;

/**
 * Reads the port data that was written under the key getKeyName().
 */
public abstract class AbstractPortDeserializer {
  public abstract String getKeyName();

  /** Reads node, the element inside the data, into ports. */
  public abstract void parseGraphics(EdgePorts ports, Node node, ReadContext context) throws GraphMLParseException;
}
