package app.io.graphml.port;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import app.geom.Interval;
import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.InputContext;
import app.io.graphml.output.OutputContext;
import app.io.graphml.output.PortHandler;
import app.layout.ports.EdgePorts;
import app.layout.ports.GraphOwner;
import app.layout.ports.LayoutNode;
import app.reflect.Graph;
import app.reflect.Node2;
import app.reflect.NodeCursor;
import app.reflect.NodeWalker;
import app.selection.group.GroupManager;

class GraphMLWriterRegistryTest {

  @Test
  void roundTripKeepsNodesEdgesGroupsLayoutsAndPorts() throws Exception {
    GraphOwner g = new GraphOwner();
    GroupManager gm = new GroupManager(g);
    Node2 a = g.createNode();
    Node2 group = gm.createGroupNode(g);
    GraphOwner inner = gm.childGroup(group);
    Node2 c = inner.createNode();
    inner.createNode();
    inner.createEdge(c, c);
    g.createEdge(a, group);
    g.getLayoutNode(a).setLocation(10, 20);
    g.getLayoutNode(a).setSize(30, 40);
    g.getEdgeData(g.createEdge(group, a)).addBend(5, 6);
    EdgePorts.addConfiguration("side");
    EdgePorts port = new EdgePorts();
    port.setConfiguration("side");
    port.setSelected(true);
    port.setGeometry(new Interval(3, 4));
    g.getLayoutNode(a).addPort(port);
    g.getLayoutNode(a).addPort(new EdgePorts());

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new GraphMLWriterRegistry().write(g, out);
    GraphOwner r = new GraphOwner();
    GroupManager rm = new GroupManager(r);
    new GraphMLWriterRegistry().read(r, new ByteArrayInputStream(out.toByteArray()));

    assertEquals(2, r.nodeCount());
    assertEquals(2, r.edgeCount());
    NodeCursor nc = r.nodeCursor();
    Node2 ra = nc.next();
    Node2 rg = nc.next();
    assertFalse(rm.isGroupNode(ra));
    assertTrue(rm.isGroupNode(rg));
    assertEquals(2, rm.childGroup(rg).nodeCount());
    assertEquals(1, rm.childGroup(rg).edgeCount());
    LayoutNode ln = r.getLayoutNode(ra);
    assertEquals(10, ln.getX());
    assertEquals(20, ln.getY());
    assertEquals(30, ln.getWidth());
    assertEquals(40, ln.getHeight());
    assertEquals(2, ln.edgeCount());
    EdgePorts rp = (EdgePorts) ln.edges().next();
    assertEquals("side", rp.getConfiguration());
    assertTrue(rp.isSelected());
    assertEquals(3, rp.getGeometry().x());
    assertEquals(4, rp.getGeometry().y());
    NodeWalker w = r.createWalker();
    w.advance();
    assertSame(rg, w.current().source());
    assertEquals(6, r.getEdgeData(w.current()).getBend(0).y());
  }

  @Test
  void serializerListsPutNewestFirstAndRefuseNull() {
    GraphMLWriterRegistry reg = new GraphMLWriterRegistry();
    List nodes = GraphMLWriterRegistry.getSerializers(reg);
    List edges = GraphMLWriterRegistry.getEdgeSerializers(reg);
    assertTrue(nodes.get(0) instanceof BorderedRealizerSerializer);
    assertTrue(nodes.get(nodes.size() - 1) instanceof BasicRealizerSerializer);
    assertTrue(edges.get(0) instanceof StyledEdgeRealizerSerializer);
    RealizerSerializer s = new CustomRealizerSerializer();
    reg.addSerializer(s);
    reg.addSerializer(s);
    reg.removeSerializer(s);
    assertSame(s, nodes.get(0));
    assertTrue(nodes.get(1) instanceof BorderedRealizerSerializer);
    EdgeRealizerSerializer es = new LayeredEdgeRealizerSerializer();
    reg.addEdgeSerializer(es);
    assertSame(es, edges.get(0));
    assertThrows(IllegalArgumentException.class, () -> reg.addSerializer(null));
    assertThrows(IllegalArgumentException.class, () -> reg.addEdgeSerializer(null));
  }

  @Test
  void handlersAndGroupingFollowTheGraph() {
    GraphMLWriterRegistry reg = new GraphMLWriterRegistry();
    InputContext in = new InputContext();
    reg.registerInputHandlers(new Graph(), in);
    assertEquals(1, in.getInputHandlers().size());
    assertTrue(in.getInputHandlers().get(0) instanceof GraphRealizerInputHandler);
    GraphOwner owner = new GraphOwner();
    in = new InputContext();
    reg.registerInputHandlers(owner, in);
    assertEquals(5, in.getInputHandlers().size());
    assertTrue(in.getInputHandlers().get(0) instanceof NodeRealizerInputHandler);
    OutputContext out = new OutputContext();
    reg.registerOutputHandlers(owner, out);
    assertEquals(4, out.getOutputHandlers().size());
    assertTrue(out.getOutputHandlers().get(2) instanceof GroupGraphOutputHandler);

    reg.configureOutputLookup(owner, out);
    assertNull(out.lookup(PortHandler.class));
    assertNotNull(out.lookup(PortWriteSupport.class));
    assertTrue(reg.createGraphBuilder(in, owner) instanceof DefaultGraphBuilder);
    new GroupManager(owner);
    reg.configureOutputLookup(owner, out);
    assertTrue(out.lookup(PortHandler.class) instanceof GroupingPortHandler);
    assertTrue(reg.createGraphBuilder(in, owner) instanceof GroupingGraphBuilder);
  }

  @Test
  void unknownElementsAndExternalGraphsAreSkippedWhenIgnored() throws Exception {
    byte[] doc = ("<graphml xmlns='http://graphml.graphdrawing.org/xmlns'><graph id='G'><node id='a'><locator/></node>"
        + "<node id='b'><data key='nodegraphics'><BasicNode x='1' y='2' width='3' height='4'><Port><data key='portgeometry'>"
        + "<Geometry><Foo/></Geometry></data></Port></BasicNode></data></node><edge source='a' target='b'>"
        + "<data key='edgegraphics'><BasicEdge sx='0' sy='0' tx='0' ty='0'><Foo/></BasicEdge></data></edge></graph></graphml>").getBytes();
    GraphOwner r = new GraphOwner();
    new GraphMLWriterRegistry().read(r, new ByteArrayInputStream(doc));
    NodeCursor nc = r.nodeCursor();
    nc.next();
    assertEquals(1, r.getLayoutNode(nc.next()).edgeCount());
    GraphMLWriterRegistry strict = new GraphMLWriterRegistry() {
      protected void configureInputProperties(Graph graph, InputContext handler) {
      }
    };
    assertThrows(GraphMLParseException.class, () -> strict.read(new GraphOwner(), new ByteArrayInputStream(doc)));
  }
}
