/*
 * Pairs write and read for the edgecolor key. write appends one data element holding a Color
 * element for each edge that sits in a GraphOwner, and read takes that data back and sets both
 * colours. Items that are not such edges are skipped on write and refused on read.
 */
package app.io.graphml.port;

import java.awt.Color;
import java.util.Iterator;

import org.w3c.dom.Element;

import app.io.graphml.EmptyCodec;
import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.ReadContext;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;
import app.layout.ports.EdgeDataAccess;
import app.layout.ports.GraphOwner;
import app.reflect.Source;

/**
 * The line and fill colour of each edge of a GraphOwner, as the ARGB values of a Color element
 * under their own key.
 */
class ColorTypeHandler extends EmptyCodec {
  static final String KEY = "edgecolor";

  public void write(WriteContext context, Object item) {
    if (item instanceof Source && ((Source) item).getGroup() instanceof GraphOwner) {
      EdgeDataAccess eda = ((GraphOwner) ((Source) item).getGroup()).getEdgeData((Source) item);
      XmlWriter writer = context.getWriter();
      writer.writeStartElement("data", context.getNamespace());
      writer.writeAttribute("key", KEY);
      writer.writeStartElement("Color", context.getNamespace());
      // getRGB packs alpha in as well, so opaque red is written as -65536.
      writer.writeAttribute("line", String.valueOf(eda.getLineColor().getRGB()));
      writer.writeAttribute("fill", String.valueOf(eda.getFillColor().getRGB()));
      writer.writeEndElement();
      writer.writeEndElement();
    }
  }

  public boolean read(ReadContext context, Object item, Element data) throws GraphMLParseException {
    // false tells the caller this handler did not take the data: a wrong item type, a group that
    // is not a GraphOwner, or another key.
    if (!(item instanceof Source) || !(((Source) item).getGroup() instanceof GraphOwner) || !KEY.equals(context.getKeyName(data))) {
      return false;
    }
    EdgeDataAccess eda = ((GraphOwner) ((Source) item).getGroup()).getEdgeData((Source) item);
    // When there are several Color children each one overwrites the last, so the final one wins.
    for (Iterator it = ReadContext.children(data, "Color").iterator(); it.hasNext();) {
      Element color = (Element) it.next();
      // true keeps the alpha stored in the int instead of forcing the colour opaque.
      eda.setLineColor(new Color((int) ReadContext.number(color, "line"), true));
      eda.setFillColor(new Color((int) ReadContext.number(color, "fill"), true));
    }
    return true;
  }
}
