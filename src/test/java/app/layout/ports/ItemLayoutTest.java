/*
 * Checks that a LayoutContext places an item for an edge's condition and that the resulting
 * ItemLayout computes, updates and locates its position. The context's fields are set one by one
 * before place is called. The expected values fix the placement for a view zoomed by 2, an origin
 * of 10 and a target node at (30, 40).
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import app.geom.Interval;
import app.geom.Point;
import app.reflect.Node2;
import app.reflect.SpanList;
import org.junit.jupiter.api.Test;

class ItemLayoutTest {
	@Test
	void placesAnItemOnTheContextBoundsAndUpdatesAlongItsEdge() {
		GraphOwner g = new GraphOwner();
		Node2 s = g.createNode(), t = g.createNode();
		g.getLayoutNode(t).setLocation(30, 40);
		EdgeDataAccess eda = g.getEdgeData(g.createEdge(s, t));
		View v = new View(null);
		v.setZoom(2);
		ActionContext view = new ActionContext(v);
		LayoutContext c = new LayoutContext();
		c.originX = 10;
		c.bounds = new Interval(100, 50);
		c.strategy = new LayoutStrategy(true);
		c.nodeState = new PortSpec(0, 0, 0, false, PortSpec.SIDE_0, 0);
		// initPath sets the node state's angle, which stays 0 until it is called, as the second
		// test shows.
		c.nodeState.initPath(0, 0, 0, 1);
		c.portSpec = new PortSpec(1, 0, 0, false, PortSpec.SIDE_1, 5);
		c.metrics = new Metrics(10, view);
		c.position = new Point(1, 0);
		ItemLayout l = c.place(new ItemContext(new Condition(eda), 30, 0));
		assertEquals(120, l.position.getAnchor().getX());
		assertEquals(50, l.position.getAnchor().getY());
		assertEquals(49, l.position.getShape().y, 1e-9);
		assertEquals(5, l.getRatio());
		Point p = l.computePosition();
		assertEquals(123, p.getX(), 1e-9);
		assertEquals(54, p.getY(), 1e-9);
		l.update();
		assertEquals(2, l.previous.getIndex());
		assertEquals(130, l.previous.getDistance(), 1e-9);
		SpanList spans = new SpanList();
		Interval span = new Interval(110, 130);
		spans.add(new Interval(0, 100));
		spans.add(span);
		// locate returns the span the layout falls in, here the second one from 110 to 130, not
		// the first.
		assertSame(span, l.locate(spans));
	}

	@Test
	void specKeepsItsParametersAsGiven() {
		PortSpec spec = new PortSpec(1, 2, -3, false, PortSpec.SIDE_2, 4);
		// The offset reads back as given, while the size of -3 reads back as 3.
		assertEquals(2, spec.getOffset());
		assertEquals(3, spec.getSize());
		assertEquals(0, spec.getAngle());
		spec.initPath(0, 0, 1, 1);
		// A path from (0, 0) to (1, 1) gives an angle of pi over 4.
		assertEquals(Math.PI / 4, spec.getAngle(), 1e-9);
	}
}
