/*
 * Exercises small helpers around GraphOwner and Model: graph copying through a CopyFactory,
 * selection and filter views, and a binding that reads data providers from its host's current
 * context. It also covers message forwarding between ModelOwners, movable boxes, group node
 * lookup, weight sorting and per-thread state. Each test builds its own graphs; LocalState is the
 * only state kept across calls, and it is held per thread.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import app.geom.Interval;
import app.reflect.Graph;
import app.reflect.Lookup;
import app.reflect.Model;
import app.reflect.MutableOrdering;
import app.reflect.Node2;
import app.reflect.Source;
import app.selection.group.GroupManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class GraphHelpersTest {
	@Test
	void hostLearnsOfACopyOnlyAfterTheFactoryFinished() {
		Model m = new Graph();
		Node2 a = m.createNode(), b = m.createNode();
		Source ab = m.createEdge(a, b);
		// A one-element array lets the factory's callback refer to the host before the host is
		// assigned.
		GraphHost[] host = new GraphHost[1];
		host[0] = new GraphHost(new app.util.CopyFactory() {
			public void postCopyGraphData(Model from, Model to, Map nodes, Map edges) {
				// The host has no record of the source while the factory runs; copied is set only
				// after the factory has finished.
				assertNull(host[0].copied);
			}
		});
		Model copy = host[0].copy(m);
		assertSame(m, host[0].copied);
		assertEquals(2, copy.nodeCount());
		Source ab2 = (Source) host[0].edgeCopies.get(ab);
		// The edge copy's target is the copy of b, so edge ends are remapped to copied nodes, not
		// shared with the source graph.
		assertSame(host[0].nodeCopies.get(b), ab2.target());
	}

	@Test
	void filterAndSelectionMapWorkThroughTheGraph() {
		GraphOwner g = new GraphOwner();
		Node2 a = g.createNode(), b = g.createNode();
		Source e = g.createEdge(a, b);
		g.setSelected(b, true);
		assertEquals(List.of(b), new FilterHost().selectedNodes(g));
		app.util.BoolMapAdapter sel = g.getEdgeSelection();
		// The adapter writes through to the graph's own edge selection.
		sel.set(e, Boolean.TRUE);
		assertTrue(g.isSelected(e));
		assertEquals(Boolean.TRUE, sel.get(e));
	}

	@Test
	void bindingReadsTheCurrentContext() {
		GraphOwner g1 = new GraphOwner(), g2 = new GraphOwner();
		Source e = g1.createEdge(g1.createNode(), g1.createNode());
		Lookup key = new Lookup();
		MutableOrdering o1 = new MutableOrdering(), o2 = new MutableOrdering();
		o1.set(e, "one");
		o2.set(e, "two");
		g1.setDataProvider(key, o1);
		g2.setDataProvider(key, o2);
		ModelHost host = new ModelHost(g1);
		BindingBase binding = host.bind(e);
		assertEquals("one", binding.compute(key));
		// The binding reads host.context at each compute, so switching it to g2 gives g2's
		// provider value for the same edge.
		host.context = g2;
		assertEquals("two", binding.compute(key));
		// A key with no provider yields null.
		assertNull(binding.compute(new Lookup()));
	}

	@Test
	void watchingOwnerPassesOnMessages() {
		ModelOwner model = new ModelOwner(), watcher = new ModelOwner();
		List got = new ArrayList();
		watcher.addObserver(got::add);
		watcher.watch(model);
		ModelMessage msg = new ModelMessage();
		// fireChange on the watched model reaches the watcher's observers with the same message
		// object.
		ModelOwner.fireChange(model, msg);
		assertEquals(List.of(msg), got);
	}

	@Test
	void movableBoxesMoveTheirPortOrRealizer() {
		LayoutNode n = new LayoutNode();
		n.setSize(20, 10);
		EdgePorts port = new EdgePorts();
		n.addPort(port);
		MovableNode box = new MovableNode(port, new NodeContext(), new Interval(4, 4), (byte) 0);
		box.setLocation(3, 1);
		assertEquals(3, box.x);
		// The port lands at the box location plus half the interval: 3 + 2 = 5 and 1 + 2 = 3.
		assertEquals(5, port.getPoint().x);
		assertEquals(3, port.getPoint().y);
		box.setLocation(40, -20);
		// 40 + 2 and -20 + 2 fall outside the 20 by 10 node, so the port is held at x 20 and y 0.
		assertEquals(20, port.getPoint().x);
		assertEquals(0, port.getPoint().y);
		// locateAt also adds half the interval: 10 + 2 = 12.
		assertEquals(12, box.locateAt(10, 0).x);
		ContainerRealizer cr = new ContainerRealizer();
		new ContainerNode(cr, new Interval(6, 2), (byte) 1).setLocation(1, 1);
		// For the container the same rule gives 1 + 3 = 4 and 1 + 1 = 2 on the realizer.
		assertEquals(4, cr.x);
		assertEquals(2, cr.y);
	}

	@Test
	void groupNodeComesFromItsGraph() {
		GraphOwner root = new GraphOwner();
		GroupManager m = new GroupManager(root);
		Node2 gn = m.createGroupNode(root);
		NodeGroup group = new NodeGroup(m.childGroup(gn), m, 0);
		assertSame(gn, NodeGroup.getNode(group));
		// The root graph has no group node, so getNode gives null.
		assertNull(NodeGroup.getNode(new NodeGroup(root, m, 0)));
	}

	@Test
	void sorterOrdersByWeight() {
		LayoutNode heavy = new LayoutNode(), light = new LayoutNode();
		heavy.addPort(new EdgePorts());
		heavy.addPort(new EdgePorts());
		light.addPort(new EdgePorts());
		List nodes = new ArrayList(List.of(heavy, new LayoutNode(), light));
		new Sorter().sort(nodes);
		// The portless node stays first, then the node with one port, then the one with two.
		assertSame(light, nodes.get(1));
		assertSame(heavy, nodes.get(2));
	}

	@Test
	void eachThreadHasItsOwnState() throws Exception {
		LocalState mine = LocalState.current();
		assertSame(mine, LocalState.current());
		mine.registry.getMap().put("k", "v");
		LocalState[] other = new LocalState[1];
		Thread t = new Thread(() -> other[0] = LocalState.current());
		t.start();
		// join makes the other thread's write to other[0] visible here.
		t.join();
		assertNotSame(mine, other[0]);
		// The new thread gets its own state, so the key put in this thread's registry is absent
		// there.
		assertTrue(other[0].registry.getMap().isEmpty());
	}
}
