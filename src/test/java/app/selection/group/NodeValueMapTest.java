/*
 * Checks that NodeValueMap yields a Point per node: the origin for a node without ports, otherwise
 * a point read from its first port.
 */
package app.selection.group;

import static org.junit.jupiter.api.Assertions.*;

import app.geom.Interval;
import app.geom.Point;
import app.layout.ports.EdgePorts;
import app.layout.ports.GraphOwner;
import app.reflect.Node2;
import org.junit.jupiter.api.Test;

class NodeValueMapTest {
	@Test
	void mapsANodeToItsFirstEndpointOrTheOrigin() {
		GraphOwner g = new GraphOwner();
		Node2 bare = g.createNode(), ported = g.createNode();
		// Port 1 gets the interval (1, 10) and port 2 gets (2, 20); only the first is read, giving
		// x 1 and y 10.
		for (int i = 1; i <= 2; i++) {
			EdgePorts p = new EdgePorts();
			EdgePorts.set(p, new Interval(i, 10 * i));
			g.getLayoutNode(ported).addPort(p);
		}
		NodeValueMap map = new NodeValueMap(g);
		Point origin = (Point) map.get(bare), first = (Point) map.get(ported);
		assertEquals(0, origin.getX());
		assertEquals(0, origin.getY());
		assertEquals(1, first.getX());
		assertEquals(10, first.getY());
	}
}
