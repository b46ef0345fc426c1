package app.io.graphml.port;

import java.util.Iterator;

import org.w3c.dom.Element;

import app.geom.Interval;
import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.ReadContext;
import app.io.graphml.output.GraphMLWriteException;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;
import app.layout.ports.EdgeDataAccess;
import app.layout.ports.GraphOwner;
import app.reflect.Source;

/**
 * An edge's data: end points and selection as attributes, bends as content.
 */
class BasicEdgeRealizerSerializer extends EdgeRealizerSerializer {
  BasicEdgeRealizerSerializer() {
    super("BasicEdge");
  }

  public boolean canHandle(Object realizer) {
    return realizer instanceof EdgeDataAccess;
  }

  public void write(Object realizer, XmlWriter writer, WriteContext context) throws GraphMLWriteException {
    EdgeDataAccess eda = (EdgeDataAccess) realizer;
    writer.writeDoubleAttribute("sx", eda.getSource().x());
    writer.writeDoubleAttribute("sy", eda.getSource().y());
    writer.writeDoubleAttribute("tx", eda.getTarget().x());
    writer.writeDoubleAttribute("ty", eda.getTarget().y());
    writer.writeBooleanAttribute("selected", eda.isSelected());
    for (int i = 0; i < eda.getBendCount(); i++) {
      context.serialize(eda.getBend(i));
    }
  }

  public void read(Element element, ReadContext context) throws GraphMLParseException {
    Source e = (Source) context.getItem();
    EdgeDataAccess eda = ((GraphOwner) e.source().getGroup()).getEdgeData(e);
    eda.setSource(new Interval(ReadContext.number(element, "sx"), ReadContext.number(element, "sy")));
    eda.setTarget(new Interval(ReadContext.number(element, "tx"), ReadContext.number(element, "ty")));
    eda.setSelected(Boolean.valueOf(element.getAttribute("selected")).booleanValue());
    for (Iterator it = ReadContext.children(element, "Point").iterator(); it.hasNext();) {
      Interval bend = (Interval) context.deserialize((Element) it.next());
      eda.addBend(bend.x, bend.y);
    }
  }
}
