/*
 * Writes an edge's port configuration and selection flag as attributes of an empty Graphics
 * element under the portgraphics key, the form PortGraphicsParser reads back.
 */
package app.io.graphml.port;

import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;
import app.layout.ports.EdgePorts;

public class PortGraphicsSerializer extends AbstractPortSerializer {

  protected String getKeyName() {
    return "portgraphics";
  }

  protected void serializePort(
      EdgePorts ports, XmlWriter writer, WriteContext context) {
    writer.writeStartElement("Graphics", "http://www.yworks.com/xml/graphml");
    writer.writeAttribute("configuration", ports.getConfiguration());
    writer.writeBooleanAttribute("selected", ports.isSelected());
    writer.writeEndElement();
  }
}
