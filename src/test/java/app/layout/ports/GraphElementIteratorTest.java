/*
 * Checks the iterator that elements returns for a two-node graph with one edge, a port and a label
 * on a, both edge ends set and one bend. The flag mask chooses which elements appear, and the
 * boolean walks them in exactly reversed order.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import app.geom.Interval;
import app.reflect.Node2;
import app.reflect.Source;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.jupiter.api.Test;

class GraphElementIteratorTest {
	final GraphOwner g = new GraphOwner();
	final Node2 a = g.createNode(), b = g.createNode();
	final Source e = g.createEdge(a, b);
	final EdgePorts port = new EdgePorts();
	final Interval s = new Interval(1, 1), t = new Interval(2, 2);

	GraphElementIteratorTest() {
		g.getLayoutNode(a).addPort(port);
		g.getLayoutNode(a).addLabel("A");
		g.getEdgeData(e).setSource(s);
		g.getEdgeData(e).setTarget(t);
		g.getEdgeData(e).addBend(3, 3);
	}

	static List all(Iterator it) {
		ArrayList l = new ArrayList();
		while (it.hasNext()) l.add(it.next());
		return l;
	}

	@Test
	void walksTheElementsTheFlagsSelectForwardsAndReversed() {
		Interval bend = g.getEdgeData(e).getBend(0);
		List forward = Arrays.asList(a, port, "A", b, e, s, t, bend);
		// This mask gives the nodes with a's port and label, then the edge with its source, target
		// and bend.
		assertEquals(forward, all(g.elements(1 | 2 | 4 | 8 | 16 | 64, false)));
		List reversed = new ArrayList(forward);
		Collections.reverse(reversed);
		assertEquals(reversed, all(g.elements(1 | 2 | 4 | 8 | 16 | 64, true)));
		// Under this mask the same bend Interval is returned twice, after the edge.
		assertEquals(Arrays.asList(e, bend, bend), all(g.elements(2 | 8 | 32, false)));
	}

	@Test
	void itemsWithoutSelectedPartsAreSkippedAndTheEndThrows() {
		// With this mask only the label comes back; nodes and edges with nothing matching are
		// skipped rather than returned.
		Iterator it = g.elements(16, true);
		assertEquals("A", it.next());
		assertFalse(it.hasNext());
		// Past the end next throws, as the Iterator contract requires.
		assertThrows(NoSuchElementException.class, it::next);
	}
}
