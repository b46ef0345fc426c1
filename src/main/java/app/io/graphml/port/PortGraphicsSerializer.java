package app.io.graphml.port;

import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;
import app.layout.ports.EdgePorts;

public class PortGraphicsSerializer extends AbstractPortSerializer {

  protected String getNamespaceName() {
    return "portgraphics";
  }

  /**
   * Writes an empty Graphics element whose configuration and selected attributes are the same
   * names PortGraphicsParser reads back.
   */
  protected void serializePort(
      EdgePorts ports, XmlWriter controller, WriteContext context) {
    controller.writeStartElement("Graphics", "http://www.yworks.com/xml/graphml");
    controller.writeAttribute("configuration", ports.getConfiguration());
    controller.writeBooleanAttribute("selected", ports.isSelected());
    controller.writeEndElement();
  }
}
