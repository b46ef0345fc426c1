/*
 * Checks how PortLayouter turns the EdgePorts of layout nodes into port constraints and edge-end
 * orderings before a layout and, in layout, lines up edge ends and ports and puts back the data
 * providers it displaced. Side codes seen here are 1 top, 2 bottom, 4 right and 8 left.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import app.core.DataKeys;
import app.core.PortConstraint;
import app.geom.Interval;
import app.reflect.MutableOrdering;
import app.reflect.Node2;
import app.reflect.Ordering;
import app.reflect.Source;
import app.selection.group.GroupManager;
import org.junit.jupiter.api.Test;

class PortLayouterTest {
	final GraphOwner g = new GraphOwner();

	/**
	 * Every node is 40x40, so a node at (0,0) has the middle of its right border at (40,20).
	 */
	Node2 node(GraphOwner g, double x, double y) {
		Node2 n = g.createNode();
		g.getLayoutNode(n).setLocation(x, y);
		g.getLayoutNode(n).setSize(40, 40);
		return n;
	}

	static EdgePorts port(LayoutNode ln, double x, double y) {
		EdgePorts p = new EdgePorts();
		EdgePorts.set(p, new Interval(x, y));
		ln.addPort(p);
		return p;
	}

	static void assertAt(double x, double y, Interval p) {
		assertEquals(x, p.x());
		assertEquals(y, p.y());
	}

	@Test
	void sidesFixEndsOnPortsAndOrderingsOfMultiPortEndsAreInstalledThenProvidersReinstated() {
		Node2 a = node(g, 0, 0), b = node(g, 100, 0);
		Source e = g.createEdge(a, b), f = g.createEdge(a, b);
		// pa sits on the middle of a's right border and pb on the middle of b's left border.
		EdgePorts pa = port(g.getLayoutNode(a), 40, 20), pb = port(g.getLayoutNode(b), 100, 20);
		pa.connect(e, true);
		pa.connect(f, true);
		pb.connect(e, false);
		MutableOrdering oldLeft = new MutableOrdering(), oldTarget = new MutableOrdering();
		g.setDataProvider(DataKeys.LEFT_KEY, oldLeft);
		g.setDataProvider(DataKeys.TARGET_KEY, oldTarget);

		PortLayouter pl = new PortLayouter();
		pl.setEnabled(true);
		pl.layoutPorts(g);
		// Source constraints go under LEFT_KEY and target ones under RIGHT_KEY; f has no port at
		// b, so it gets no target constraint.
		PortConstraint src = (PortConstraint) g.lookup(DataKeys.LEFT_KEY).get(e);
		PortConstraint tgt = (PortConstraint) g.lookup(DataKeys.RIGHT_KEY).get(e);
		assertEquals(4, src.side());
		assertTrue(src.isFixed());
		assertEquals(8, tgt.side());
		assertNull(g.lookup(DataKeys.RIGHT_KEY).get(f));
		assertAt(40, 20, g.getEdgeData(e).getSource());
		// pa holds two edges, so both map to it under TARGET_KEY; pb holds only e and gives no
		// SOURCE_KEY entry.
		assertSame(pa, g.lookup(DataKeys.TARGET_KEY).get(e));
		assertSame(pa, g.lookup(DataKeys.TARGET_KEY).get(f));
		assertNull(g.lookup(DataKeys.SOURCE_KEY).get(e));
		assertTrue(g.getDataProvider(PortLayouter.DP_KEY) instanceof DpKeyHandler);
		assertTrue(pl.createCursor() instanceof LayoutCursor);

		g.getEdgeData(e).setSource(new Interval(35, 30));
		// layout pulls the moved source back to the port point and restores each provider key to
		// what it held before layoutPorts, null where there was none.
		pl.layout(g);
		assertAt(40, 20, g.getEdgeData(e).getSource());
		assertAt(40, 20, pa.getPoint());
		assertSame(oldLeft, g.getDataProvider(DataKeys.LEFT_KEY));
		assertNull(g.getDataProvider(DataKeys.RIGHT_KEY));
		assertSame(oldTarget, g.getDataProvider(DataKeys.TARGET_KEY));
		assertNull(g.getDataProvider(DataKeys.SOURCE_KEY));
		assertNull(g.getDataProvider(PortLayouter.DP_KEY));
	}

	@Test
	void groupNodeEndWithRoutingOffGetsOnlyTheSideHintAndItsPortFollowsTheEnd() {
		GroupManager groups = new GroupManager(g);
		Node2 grp = groups.createGroupNode(g), b = node(g, 100, 0);
		g.getLayoutNode(grp).setSize(40, 40);
		Source e = g.createEdge(grp, b);
		EdgePorts pg = port(g.getLayoutNode(grp), 20, 0);
		pg.connect(e, true);
		PortLayouter pl = new PortLayouter();
		pl.setEnabled(true);
		pl.setRouteEdges(false);

		// With routing off, the group-node end gets an unfixed top-side hint and its source is set
		// to (20,20); layout then moves the port to the end rather than the end to the port.
		pl.layoutPorts(g);
		PortConstraint src = (PortConstraint) g.lookup(DataKeys.LEFT_KEY).get(e);
		assertEquals(1, src.side());
		assertFalse(src.isFixed());
		assertAt(20, 20, g.getEdgeData(e).getSource());
		pl.layout(g);
		assertAt(20, 20, pg.getPoint());
		assertNull(g.getDataProvider(DataKeys.LEFT_KEY));
	}

	@Test
	void withoutSideAssignmentEachPortMovesToTheEndOfOneOfItsEdges() {
		Node2 a = node(g, 0, 0), b = node(g, 100, 0), c = node(g, 0, 100);
		Source ab = g.createEdge(a, b), ca = g.createEdge(c, a);
		EdgePorts pa = port(g.getLayoutNode(a), 0, 0), pb = port(g.getLayoutNode(b), 100, 0);
		pa.connect(ab, true);
		pa.connect(ca, false);
		pb.connect(ab, false);
		g.getEdgeData(ab).setSource(new Interval(40, 10));
		g.getEdgeData(ab).setTarget(new Interval(100, 10));
		g.getEdgeData(ca).setTarget(new Interval(10, 40));

		// Without setEnabled nothing is installed; pa, holding ab as source and ca as target,
		// takes ab's source (40,10), and pb takes ab's target.
		new PortLayouter().layout(g);
		assertAt(40, 10, pa.getPoint());
		assertAt(100, 10, pb.getPoint());
	}

	@Test
	void computeSidePicksTheCentreBandOrTheNearestBorderFirstTestedOnTies() {
		LayoutNode n = new LayoutNode();
		n.setLocation(80, 0);
		n.setSize(40, 40);
		PortLayouter pl = new PortLayouter();
		// The node spans x 80..120, y 0..40. (80,0) lies on both top and left borders and yields
		// top; (100,39) is 1 from the bottom, (81,20) 1 from the left; (110,30), 10 inside both
		// right and bottom, yields 0.
		assertEquals(0, pl.computeSide(port(n, 110, 30)));
		assertEquals(1, pl.computeSide(port(n, 80, 0)));
		assertEquals(2, pl.computeSide(port(n, 100, 39)));
		assertEquals(8, pl.computeSide(port(n, 81, 20)));
	}
}
