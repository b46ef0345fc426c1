/*
 * Holds the shared steps for port data. write opens a data element in the context's namespace,
 * keyed by getKeyName(), lets the subclass fill it through serializePort, and then closes it.
 */
package app.io.graphml.port;

import app.io.graphml.output.GraphMLWriteException;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;
import app.layout.ports.EdgePorts;

/**
 * Writes one kind of port data as a data element under the key getKeyName().
 */
public abstract class AbstractPortSerializer {
  protected abstract String getKeyName();

  protected abstract void serializePort(EdgePorts ports, XmlWriter writer, WriteContext context) throws GraphMLWriteException;

  public void write(EdgePorts ports, WriteContext context) throws GraphMLWriteException {
    XmlWriter writer = context.getWriter();
    writer.writeStartElement("data", context.getNamespace());
    writer.writeAttribute("key", getKeyName());
    // The subclass writes inside the open data element and must leave its own starts and ends
    // paired.
    serializePort(ports, writer, context);
    writer.writeEndElement();
  }
}
