package app.io.graphml.port;

import java.util.Iterator;

import org.w3c.dom.Element;

import app.geom.Interval;
import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.ReadContext;
import app.layout.ports.EdgePorts;

/**
 * Reads what DefaultPortWriteSupport's serializers write: the graphics through PortGraphicsParser,
 * the point inside the Geometry element as the port's geometry.
 */
class DefaultPortReadSupport implements PortReadSupport {
  private final AbstractPortDeserializer graphicsParser = new PortGraphicsParser();

  DefaultPortReadSupport(GraphMLWriterRegistry registry) {
  }

  public void readPort(EdgePorts port, Element data, ReadContext context) throws GraphMLParseException {
    String key = data.getAttribute("key");
    if (key.equals(graphicsParser.getKeyName())) {
      for (Iterator it = ReadContext.children(data, "Graphics").iterator(); it.hasNext();) {
        graphicsParser.parseGraphics(port, (Element) it.next(), context);
      }
    } else if ("portgeometry".equals(key)) {
      for (Iterator it = ReadContext.children(data, "Geometry").iterator(); it.hasNext();) {
        // An unknown element inside reads as null when IGNORE_UNKNOWN_REALIZERS is set.
        Interval geometry = (Interval) context.readValue((Element) it.next());
        if (geometry != null) {
          port.setGeometry(geometry);
        }
      }
    }
  }
}
