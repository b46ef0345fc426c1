/*
 * Reads a Label element by setting its text attribute as the label of the context's current node.
 */
package app.io.graphml.port;

import org.w3c.dom.Element;

import app.io.graphml.EmptyCodec;
import app.io.graphml.input.ReadContext;
import app.layout.ports.GraphOwner;
import app.reflect.Node2;

/**
 * A Label element as the label of the context's current node.
 */
class LabelDataDeserializer extends EmptyCodec {
  public boolean canDeserialize(Element element) {
    return "Label".equals(element.getLocalName());
  }

  /**
   * Works by side effect and returns the node rather than the text; the current item must be a
   * Node2 in a GraphOwner, or the casts fail.
   */
  public Object deserialize(Element element, ReadContext context) {
    Node2 n = (Node2) context.getItem();
    ((GraphOwner) n.getGroup()).setLabel(n, element.getAttribute("text"));
    return n;
  }
}
