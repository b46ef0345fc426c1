package app.io.graphml.port;

import org.w3c.dom.Element;

import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.ReadContext;
import app.io.graphml.output.GraphMLWriteException;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;

/**
 * Writes one kind of node realizer as the element getName() and reads it back. This one takes no
 * realizer: the graph model holds only the kinds that subclasses take.
 */
public abstract class RealizerSerializer {
  private final String name;

  protected RealizerSerializer(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public boolean canHandle(Object realizer) {
    return false;
  }

  /** Writes the attributes and content of the open element. */
  public void write(Object realizer, XmlWriter writer, WriteContext context) throws GraphMLWriteException {
  }

  /** Reads element into the realizer of the context's current item. */
  public void read(Element element, ReadContext context) throws GraphMLParseException {
  }
}
