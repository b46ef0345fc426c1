/*
 * Writes a LayoutNode's box and the current node's selection as attributes, then each entry of its
 * edges() as a child through the context's serializers. read restores the box and selection on the
 * current node's LayoutNode and adds each Port child back with addPort.
 */
package app.io.graphml.port;

import java.util.Iterator;

import org.w3c.dom.Element;

import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.ReadContext;
import app.io.graphml.output.GraphMLWriteException;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;
import app.layout.ports.EdgePorts;
import app.layout.ports.GraphOwner;
import app.layout.ports.LayoutNode;
import app.reflect.Node2;

/**
 * A node layout: its box and the node's selection as attributes, its ports as content.
 */
class BasicRealizerSerializer extends RealizerSerializer {
  BasicRealizerSerializer() {
    super("BasicNode");
  }

  public boolean canHandle(Object realizer) {
    return realizer instanceof LayoutNode;
  }

  public void write(Object realizer, XmlWriter writer, WriteContext context) throws GraphMLWriteException {
    LayoutNode ln = (LayoutNode) realizer;
    writer.writeDoubleAttribute("x", ln.getX());
    writer.writeDoubleAttribute("y", ln.getY());
    writer.writeDoubleAttribute("width", ln.getWidth());
    writer.writeDoubleAttribute("height", ln.getHeight());
    // Selection lives on the owning graph rather than on the layout node, so it comes from the
    // context's current item, which must be a Node2 in a GraphOwner.
    Node2 n = (Node2) context.getItem();
    writer.writeBooleanAttribute("selected", ((GraphOwner) n.getGroup()).isSelected(n));
    for (Iterator it = ln.edges(); it.hasNext();) {
      context.serialize(it.next());
    }
  }

  public void read(Element element, ReadContext context) throws GraphMLParseException {
    Node2 n = (Node2) context.getItem();
    LayoutNode ln = ((GraphOwner) n.getGroup()).getLayoutNode(n);
    ln.setLocation(ReadContext.number(element, "x"), ReadContext.number(element, "y"));
    ln.setSize(ReadContext.number(element, "width"), ReadContext.number(element, "height"));
    // Selection is only ever set here, never cleared, so a node that is already selected stays
    // selected when the attribute is false.
    if (Boolean.valueOf(element.getAttribute("selected")).booleanValue()) {
      ((GraphOwner) n.getGroup()).setSelected(n, true);
    }
    // Ports are added back in document order, which is the order write took them from edges().
    for (Iterator it = ReadContext.children(element, "Port").iterator(); it.hasNext();) {
      ln.addPort((EdgePorts) context.deserialize((Element) it.next()));
    }
  }
}
