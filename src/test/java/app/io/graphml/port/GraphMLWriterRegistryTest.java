/*
 * Exercises GraphMLWriterRegistry in five tests. A full write-and-read round trip covers a grouped
 * graph with layout, ports, labels, edge styling and selection. Another covers the order of its
 * node and edge serializer lists and their null checks. A third covers which handlers, lookups and
 * graph builders it picks for a plain Graph, a GraphOwner, and a GraphOwner with a GroupManager.
 * The last two cover an edge whose ends lie in different graphs, and unknown elements that are
 * skipped only while configureInputProperties runs.
 */
package app.io.graphml.port;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import app.geom.Interval;
import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.InputContext;
import app.io.graphml.output.OutputContext;
import app.io.graphml.output.PortHandler;
import app.layout.ports.EdgeDataAccess;
import app.layout.ports.EdgePorts;
import app.layout.ports.GraphOwner;
import app.layout.ports.LayoutNode;
import app.layout.ports.PortLayouter;
import app.reflect.Graph;
import app.reflect.Node2;
import app.reflect.NodeCursor;
import app.reflect.NodeWalker;
import app.reflect.Source;
import app.selection.group.GroupManager;

class GraphMLWriterRegistryTest {

  @Test
  void roundTripKeepsNodesEdgesGroupsLayoutsPortsLabelsStyleAndSelection() throws Exception {
    GraphOwner g = new GraphOwner();
    GroupManager gm = new GroupManager(g);
    Node2 a = g.createNode();
    Node2 group = gm.createGroupNode(g);
    // The group's child graph gets two nodes and a self-loop on c, read back as 2 nodes and 1
    // edge.
    GraphOwner inner = gm.childGroup(group);
    Node2 c = inner.createNode();
    inner.createNode();
    inner.createEdge(c, c);
    // ag is g's first edge, so the walker later returns it first.
    Source ag = g.createEdge(a, group);
    g.getLayoutNode(a).setLocation(10, 20);
    g.getLayoutNode(a).setSize(30, 40);
    Source ga = g.createEdge(group, a);
    EdgeDataAccess eda = g.getEdgeData(ga);
    eda.addBend(5, 6);
    eda.setLineColor(Color.red);
    // A fully transparent fill, so the alpha of 0 must survive writing.
    eda.setFillColor(new Color(0, 0, 255, 0));
    eda.setFilled(true);
    eda.setArrows(3);
    eda.setLineType(2);
    // Runs from a node inside the group to a top-level node; it reads back as r's third edge,
    // selected, giving r three edges.
    g.setSelected(g.createEdge(c, a), true);
    g.setSelected(a, true);
    g.setLabel(a, "alpha");
    inner.setLabel(c, "beta");
    // Registers the configuration name that the port then uses and that reads back.
    EdgePorts.addConfiguration("side");
    EdgePorts port = new EdgePorts();
    port.setConfiguration("side");
    port.setSelected(true);
    port.setGeometry(new Interval(3, 4));
    g.getLayoutNode(a).addPort(port);
    EdgePorts other = new EdgePorts();
    g.getLayoutNode(a).addPort(other);
    // true ties port to ag's source end and false ties other to ga's target end, both ends at a.
    port.connect(ag, true);
    other.connect(ga, false);

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new GraphMLWriterRegistry().write(g, out);
    // Every key that data on a node or an edge names is declared for that element.
    org.w3c.dom.Document doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(out.toByteArray()));
    java.util.Set declared = new java.util.HashSet();
    org.w3c.dom.NodeList keys = doc.getElementsByTagName("key"), data = doc.getElementsByTagName("data");
    // Each key is recorded as its for value and id, so a data element's holder name and key
    // attribute must match one exactly.
    for (int i = 0; i < keys.getLength(); i++) declared.add(((org.w3c.dom.Element) keys.item(i)).getAttribute("for") + " " + ((org.w3c.dom.Element) keys.item(i)).getAttribute("id"));
    for (int i = 0; i < data.getLength(); i++) {
      String holder = data.item(i).getParentNode().getNodeName(), key = holder + " " + ((org.w3c.dom.Element) data.item(i)).getAttribute("key");
      // Data held by graph or graphml elements is not checked.
      if (holder.equals("node") || holder.equals("edge")) assertTrue(declared.contains(key), key);
    }
    GraphOwner r = new GraphOwner();
    // Made before reading, as the handlers test shows a GroupManager makes the registry choose its
    // grouping graph builder.
    GroupManager rm = new GroupManager(r);
    new GraphMLWriterRegistry().read(r, new ByteArrayInputStream(out.toByteArray()));

    // Only a and the group node are top-level; the inner nodes count in the child group.
    assertEquals(2, r.nodeCount());
    assertEquals(3, r.edgeCount());
    NodeCursor nc = r.nodeCursor();
    Node2 ra = nc.next();
    // Nodes come back in creation order: a first, then the group node.
    Node2 rg = nc.next();
    assertFalse(rm.isGroupNode(ra));
    assertTrue(rm.isGroupNode(rg));
    assertEquals(2, rm.childGroup(rg).nodeCount());
    assertEquals(1, rm.childGroup(rg).edgeCount());
    // The label reads back through comparisonKey.
    assertEquals("alpha", r.comparisonKey(ra));
    assertEquals("beta", rm.childGroup(rg).comparisonKey(rm.childGroup(rg).nodeCursor().next()));
    assertTrue(r.isSelected(ra));
    LayoutNode ln = r.getLayoutNode(ra);
    assertEquals(10, ln.getX());
    assertEquals(20, ln.getY());
    assertEquals(30, ln.getWidth());
    assertEquals(40, ln.getHeight());
    // Counts a's two ports, added before writing.
    assertEquals(2, ln.edgeCount());
    // The first port returned is the configured, selected one with geometry (3,4).
    EdgePorts rp = (EdgePorts) ln.edges().next();
    assertEquals("side", rp.getConfiguration());
    assertTrue(rp.isSelected());
    assertEquals(3, rp.getGeometry().x());
    assertEquals(4, rp.getGeometry().y());
    NodeWalker w = r.createWalker();
    Source rag = w.current();
    w.advance();
    // The second edge is ga, whose source is the group node.
    assertSame(rg, w.current().source());
    EdgeDataAccess reda = r.getEdgeData(w.current());
    // The bend added at (5,6) keeps its y of 6.
    assertEquals(6, reda.getBend(0).y());
    assertEquals(Color.red, reda.getLineColor());
    assertEquals(new Color(0, 0, 255, 0), reda.getFillColor());
    assertTrue(reda.isFilled());
    assertEquals(3, reda.getArrows());
    assertEquals(2, reda.getLineType());
    w.advance();
    // The third edge is the selected one from c to a.
    assertTrue(r.isSelected(w.current()));
    // The ends move onto the ports they use: (3,4) and (0,0), not the centre (25,40) they were written at.
    PortLayouter layouter = new PortLayouter();
    // Enabled before layoutPorts runs over the read graph.
    layouter.setEnabled(true);
    layouter.layoutPorts(r);
    assertEquals(3, r.getEdgeData(rag).getSource().x());
    assertEquals(0, reda.getTarget().y());
  }

  @Test
  void serializerListsPutNewestFirstAndRefuseNull() {
    GraphMLWriterRegistry reg = new GraphMLWriterRegistry();
    // These are the registry's own lists, so the adds and removes below show up in them.
    List nodes = GraphMLWriterRegistry.getSerializers(reg);
    List edges = GraphMLWriterRegistry.getEdgeSerializers(reg);
    assertTrue(nodes.get(0) instanceof BorderedRealizerSerializer);
    assertTrue(nodes.get(nodes.size() - 1) instanceof BasicRealizerSerializer);
    assertTrue(edges.get(0) instanceof StyledEdgeRealizerSerializer);
    RealizerSerializer s = new CustomRealizerSerializer();
    reg.addSerializer(s);
    // After two adds the list begins s, s, Bordered; one remove leaves s, Bordered, as checked
    // below.
    reg.addSerializer(s);
    reg.removeSerializer(s);
    assertSame(s, nodes.get(0));
    assertTrue(nodes.get(1) instanceof BorderedRealizerSerializer);
    EdgeRealizerSerializer es = new LayeredEdgeRealizerSerializer();
    reg.addEdgeSerializer(es);
    assertSame(es, edges.get(0));
    // null is refused with IllegalArgumentException instead of being stored.
    assertThrows(IllegalArgumentException.class, () -> reg.addSerializer(null));
    assertThrows(IllegalArgumentException.class, () -> reg.addEdgeSerializer(null));
  }

  @Test
  void handlersAndGroupingFollowTheGraph() {
    GraphMLWriterRegistry reg = new GraphMLWriterRegistry();
    InputContext in = new InputContext();
    reg.registerInputHandlers(new Graph(), in);
    // A plain Graph gets one input handler, the graph realizer handler.
    assertEquals(1, in.getInputHandlers().size());
    assertTrue(in.getInputHandlers().get(0) instanceof GraphRealizerInputHandler);
    GraphOwner owner = new GraphOwner();
    in = new InputContext();
    reg.registerInputHandlers(owner, in);
    // A GraphOwner gets five, node realizer handler first.
    assertEquals(5, in.getInputHandlers().size());
    assertTrue(in.getInputHandlers().get(0) instanceof NodeRealizerInputHandler);
    OutputContext out = new OutputContext();
    reg.registerOutputHandlers(owner, out);
    // Four output handlers, the group graph handler third.
    assertEquals(4, out.getOutputHandlers().size());
    assertTrue(out.getOutputHandlers().get(2) instanceof GroupGraphOutputHandler);

    reg.configureOutputLookup(owner, out);
    assertNull(out.lookup(PortHandler.class));
    assertNotNull(out.lookup(PortWriteSupport.class));
    // Without a GroupManager there is no PortHandler, PortWriteSupport is still present, and the
    // builder is the default one.
    assertTrue(reg.createGraphBuilder(in, owner) instanceof DefaultGraphBuilder);
    // Creating a GroupManager for owner is enough to switch the lookup's PortHandler and the
    // builder to their grouping kinds.
    new GroupManager(owner);
    reg.configureOutputLookup(owner, out);
    assertTrue(out.lookup(PortHandler.class) instanceof GroupingPortHandler);
    assertTrue(reg.createGraphBuilder(in, owner) instanceof GroupingGraphBuilder);
  }

  @Test
  void anEdgeBetweenGraphsKeepsItsDataInTheGraphThatHoldsIt() throws Exception {
    // The edge runs from n5::n2, inside group n5's graph, to top-level n0; sx of 1 must read back
    // as the source x, and the single Point (7,8) as bend 0.
    byte[] doc = ("<graphml xmlns='http://graphml.graphdrawing.org/xmlns'><graph id='G'><node id='n0'/><node id='n5'><graph id='n5:'>"
        + "<node id='n5::n2'/></graph></node><edge source='n5::n2' target='n0'><data key='edgegraphics'>"
        + "<BasicEdge sx='1' sy='2' tx='3' ty='4' selected='true'><Point x='7' y='8'/></BasicEdge></data></edge></graph></graphml>").getBytes();
    GraphOwner top = new GraphOwner();
    new GroupManager(top);
    new GraphMLWriterRegistry().read(top, new ByteArrayInputStream(doc));
    Source e = top.createWalker().current();
    assertTrue(top.isSelected(e));
    assertEquals(1, top.getEdgeData(e).getSource().x());
    assertEquals(8, top.getEdgeData(e).getBend(0).y());
  }

  @Test
  void unknownElementsAndExternalGraphsAreSkippedOnlyWhenIgnored() throws Exception {
    // Three %s slots: inside node a, inside a port's Geometry, and inside the BasicEdge.
    String doc = "<graphml xmlns='http://graphml.graphdrawing.org/xmlns'><graph id='G'><node id='a'>%s</node>"
        + "<node id='b'><data key='nodegraphics'><BasicNode x='1' y='2' width='3' height='4'><Port><data key='portgeometry'>"
        + "<Geometry>%s</Geometry></data></Port></BasicNode></data></node><edge source='a' target='b'>"
        + "<data key='edgegraphics'><BasicEdge sx='0' sy='0' tx='0' ty='0'>%s</BasicEdge></data></edge></graph></graphml>";
    // A GraphML locator, which points to an external graph, inside node a; an unknown Foo in a
    // port geometry and another in the edge graphics.
    String[] faults = {"<locator/>", "<Foo/>", "<Foo/>"};
    GraphOwner r = new GraphOwner();
    // With the default registry all three faults at once are skipped.
    new GraphMLWriterRegistry().read(r, new ByteArrayInputStream(String.format(doc, (Object[]) faults).getBytes()));
    NodeCursor nc = r.nodeCursor();
    nc.next();
    // b keeps its one port despite the Foo inside its geometry.
    assertEquals(1, r.getLayoutNode(nc.next()).edgeCount());
    // An empty configureInputProperties leaves out the properties that let the reader skip these
    // elements.
    GraphMLWriterRegistry strict = new GraphMLWriterRegistry() {
      protected void configureInputProperties(Graph graph, InputContext context) {
      }
    };
    // Each fault alone fails without the properties.
    for (int i = 0; i < faults.length; i++) {
      // One fault goes in its slot and the other slots stay empty, so each failure is tied to that
      // fault.
      String[] one = {"", "", ""};
      one[i] = faults[i];
      byte[] bytes = String.format(doc, (Object[]) one).getBytes();
      // The message names the fault and its slot index, to show which case failed.
      assertThrows(GraphMLParseException.class, () -> strict.read(new GraphOwner(), new ByteArrayInputStream(bytes)), faults[i] + " at " + i);
    }
  }
}
