/*
 * Checks that port graphics and geometry survive a write into a GraphML data element and a read
 * back. A helper writes an EdgePorts with a chosen serializer into a fresh WriteContext, checks
 * the data element's key and returns its first child. The tests then change that child and hand it
 * to PortGraphicsParser with a ReadContext. They fix the parser's order of checks: a missing
 * configuration fails before anything on the port changes, and an unknown one fails unless an
 * UnknownPortConfigurationHandler is found in the context's lookup.
 */
package app.io.graphml.port;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.geom.Interval;
import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.ReadContext;
import app.io.graphml.output.WriteContext;
import app.layout.ports.EdgePorts;

class PortGraphicsTest {

  /** The element that s writes inside the port's data element. */
  private static Element written(AbstractPortSerializer s, EdgePorts port) throws Exception {
    // The context gets a GeometrySerializer in its list, and the same helper serves both the
    // graphics serializer and the geometry serializer.
    WriteContext context = new WriteContext(Collections.singletonList(new GeometrySerializer()));
    s.write(port, context);
    Element data = context.getWriter().getDocument().getDocumentElement();
    assertEquals(s.getKeyName(), data.getAttribute("key"));
    // Passing null as the name takes the first child element whatever its name, while the geometry
    // test passes "Point" to filter by name.
    return (Element) ReadContext.children(data, null).get(0);
  }

  private static Element graphics() throws Exception {
    // addConfiguration is static, so "wide" stays known for later tests; an unregistered name
    // makes the parser fail, as the unknown-configuration test shows.
    EdgePorts.addConfiguration("wide");
    EdgePorts port = new EdgePorts();
    port.setConfiguration("wide");
    port.setSelected(true);
    return written(new PortGraphicsSerializer(), port);
  }

  @Test
  void graphicsAreWrittenAndReadBack() throws Exception {
    Element g = graphics();
    assertEquals("Graphics", g.getLocalName());
    EdgePorts target = new EdgePorts();
    new PortGraphicsParser().parseGraphics(target, g, new ReadContext(new ArrayList()));
    assertEquals("wide", target.getConfiguration());
    assertTrue(target.isSelected());
  }

  @Test
  void missingConfigurationFailsBeforeThePortChanges() throws Exception {
    Element g = graphics();
    g.removeAttribute("configuration");
    EdgePorts target = new EdgePorts();
    assertThrows(GraphMLParseException.class,
        () -> new PortGraphicsParser().parseGraphics(target, g, new ReadContext(new ArrayList())));
    // Selection stays false, so the parser checks the configuration before it applies the selected
    // state it read.
    assertFalse(target.isSelected());
  }

  @Test
  void unknownConfigurationGoesToTheLookedUpHandler() throws Exception {
    Element g = graphics();
    g.setAttribute("configuration", "nope");
    EdgePorts target = new EdgePorts();
    ReadContext context = new ReadContext(new ArrayList());
    GraphMLParseException ex = assertThrows(GraphMLParseException.class,
        () -> new PortGraphicsParser().parseGraphics(target, g, context));
    // With no handler in the lookup, the IllegalArgumentException for the unknown name comes back
    // as the cause of the parse exception.
    assertTrue(ex.getCause() instanceof IllegalArgumentException);

    Object[] seen = new Object[2];
    // The same context is reused, so the second parse finds this handler; it receives the target
    // port and the Graphics element itself.
    context.setLookup(UnknownPortConfigurationHandler.class, new UnknownPortConfigurationHandler() {
      public void handleConfiguration(EdgePorts ports, Node node, ReadContext c) {
        seen[0] = ports;
        seen[1] = node;
      }
    });
    new PortGraphicsParser().parseGraphics(target, g, context);
    assertSame(target, seen[0]);
    assertSame(g, seen[1]);
    // The handler sets nothing, so the port keeps its default configuration, while the selected
    // state is still applied.
    assertEquals("DEFAULT", target.getConfiguration());
    assertTrue(target.isSelected());
  }

  @Test
  void geometryIsWrittenInsideAGeometryElement() throws Exception {
    EdgePorts port = new EdgePorts();
    port.setGeometry(new Interval(7, 8));
    Element geometry = written(new PortGeometrySerializer(), port);
    assertEquals("Geometry", geometry.getLocalName());
    Element point = (Element) ReadContext.children(geometry, "Point").get(0);
    // Coordinates are written as doubles, so 7 becomes "7.0".
    assertEquals("7.0", point.getAttribute("x"));
    assertEquals("8.0", point.getAttribute("y"));
  }
}
