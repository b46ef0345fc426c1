/*
 * Writes an Interval as a Point element with x and y attributes, which GeometryDeserializer reads
 * back.
 */
package app.io.graphml.port;

import app.geom.Interval;
import app.io.graphml.output.OutputSerializer;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;

/**
 * A point as a Point element.
 */
class GeometrySerializer implements OutputSerializer {
  public boolean canSerialize(Object value) {
    return value instanceof Interval;
  }

  /**
   * Uses the context's namespace, so the element matches whichever namespace writeDocument chose
   * for the document.
   */
  public void serialize(Object value, XmlWriter writer, WriteContext context) {
    writer.writeStartElement("Point", context.getNamespace());
    writer.writeDoubleAttribute("x", ((Interval) value).x());
    writer.writeDoubleAttribute("y", ((Interval) value).y());
    writer.writeEndElement();
  }
}
