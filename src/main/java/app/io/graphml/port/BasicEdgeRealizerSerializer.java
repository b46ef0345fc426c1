/*
 * Writes and reads an edge's realizer data as attributes on the writer's current element, with
 * bends as child elements. write takes an EdgeDataAccess and hands each bend to the context. read
 * finds the edge from the context's current item, fills its EdgeDataAccess back, and turns the
 * port attributes into connections on the end nodes' layout nodes.
 */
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
import app.layout.ports.EdgePorts;
import app.layout.ports.GraphOwner;
import app.reflect.Node2;
import app.reflect.Source;

/**
 * An edge's data: end points, the places of the ports its ends use among their node's ports,
 * arrows, line type, fill and selection as attributes, bends as content.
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
    // A port is stored as a position rather than an id: its index among its node's edges().
    writePort(writer, "sport", EdgePorts.sourceOf(eda));
    writePort(writer, "tport", EdgePorts.targetOf(eda));
    writer.writeAttribute("arrows", String.valueOf(eda.getArrows()));
    writer.writeAttribute("lineType", String.valueOf(eda.getLineType()));
    writer.writeBooleanAttribute("filled", eda.isFilled());
    writer.writeBooleanAttribute("selected", eda.isSelected());
    // Each bend goes through the context's serializer list as one child element; read adds them
    // back as bends in the same order.
    for (int i = 0; i < eda.getBendCount(); i++) {
      context.serialize(eda.getBend(i));
    }
  }

  /**
   * Counts the entries of port.getNode().edges() that come before port. If port is the third
   * entry, i ends at 2. port must be in that iterator for the loop to stop.
   */
  private static void writePort(XmlWriter writer, String name, EdgePorts port) {
    // A null port means that end has no port, so the attribute is left out and read leaves that
    // end unconnected.
    if (port != null) {
      int i = 0;
      for (Iterator it = port.getNode().edges(); it.next() != port; i++);
      writer.writeAttribute(name, String.valueOf(i));
    }
  }

  public void read(Element element, ReadContext context) throws GraphMLParseException {
    // The context's current item must be the edge, a Source whose group is a GraphOwner, or the
    // casts fail.
    Source e = (Source) context.getItem();
    EdgeDataAccess eda = ((GraphOwner) e.getGroup()).getEdgeData(e);
    eda.setSource(new Interval(ReadContext.number(element, "sx"), ReadContext.number(element, "sy")));
    eda.setTarget(new Interval(ReadContext.number(element, "tx"), ReadContext.number(element, "ty")));
    // true marks the source end and false the target end when the port is connected.
    readPort(element, "sport", eda, e.source(), true);
    readPort(element, "tport", eda, e.target(), false);
    // An absent arrows or lineType attribute keeps the existing value; a present one is cast to
    // int.
    eda.setArrows(number(element, "arrows", eda.getArrows()));
    eda.setLineType(number(element, "lineType", eda.getLineType()));
    // Boolean.valueOf is true only for "true", ignoring case, so a missing attribute reads as
    // false.
    eda.setFilled(Boolean.valueOf(element.getAttribute("filled")).booleanValue());
    eda.setSelected(Boolean.valueOf(element.getAttribute("selected")).booleanValue());
    for (Iterator it = ReadContext.children(element, null).iterator(); it.hasNext();) {
      // An unknown element reads as null when IGNORE_UNKNOWN_REALIZERS is set.
      Interval bend = (Interval) context.deserialize((Element) it.next());
      if (bend != null) {
        eda.addBend(bend.x, bend.y);
      }
    }
  }

  /**
   * Falls back to otherwise when the attribute is absent, so a partial element keeps the current
   * settings.
   */
  private static int number(Element element, String name, int otherwise) throws GraphMLParseException {
    return element.hasAttribute(name) ? (int) ReadContext.number(element, name) : otherwise;
  }

  private static void readPort(Element element, String name, EdgeDataAccess eda, Node2 n, boolean atSource) throws GraphMLParseException {
    if (element.hasAttribute(name)) {
      // Resolves the stored index against the end node's layout node, whose getAttribute(index)
      // gives the port to connect; the index must match the count writePort made.
      eda.getGraph().layoutNodeOf(n).getAttribute((int) ReadContext.number(element, name)).connect(eda.getItem(), atSource);
    }
  }
}
