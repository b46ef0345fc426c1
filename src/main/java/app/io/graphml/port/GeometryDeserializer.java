/*
 * Reads a Point element back as an Interval built from its x and y attributes, the reverse of what
 * GeometrySerializer writes.
 */
package app.io.graphml.port;

import org.w3c.dom.Element;

import app.geom.Interval;
import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.InputDeserializer;
import app.io.graphml.input.ReadContext;

/**
 * A Point element as a point.
 */
class GeometryDeserializer implements InputDeserializer {
  /**
   * Matches on the local name alone, so a Point element in any namespace is taken.
   */
  public boolean canDeserialize(Element element) {
    return "Point".equals(element.getLocalName());
  }

  public Object deserialize(Element element, ReadContext context) throws GraphMLParseException {
    return new Interval(ReadContext.number(element, "x"), ReadContext.number(element, "y"));
  }
}
