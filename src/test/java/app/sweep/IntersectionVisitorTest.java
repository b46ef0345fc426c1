/*
 * Checks that Network.link connects the nodes of overlapping items, listing each node in the
 * other's adjacency list.
 */
package app.sweep;

import static org.junit.jupiter.api.Assertions.*;

import app.reflect.Graph;
import app.reflect.Node2;
import app.reflect.SpanList;
import org.junit.jupiter.api.Test;

class IntersectionVisitorTest {
	@Test
	void networkLinksNodesOfOverlappingItemsBothWays() {
		Graph graph = new Graph();
		Node2 a = graph.createNode(), b = graph.createNode(), c = graph.createNode();
		Network net = new Network();
		net.add(new Item(a, 0, 0, 10, 10));
		net.add(new Item(a, 5, 5, 10, 10));
		// b's item overlaps both items of a, so each side lists the other twice.
		net.add(new Item(b, 9, 9, 10, 10));
		// c's items sit on the edges of a's items and end up with no neighbours.
		net.add(new Item(c, 10, 0, 5, 5));
		net.add(new Item(c, 0, 9.995, 5, 5));
		assertTrue(net.link());
		SpanList la = (SpanList) Network.adjacency(net).get(a);
		SpanList lb = (SpanList) Network.adjacency(net).get(b);
		assertEquals(2, la.size());
		assertSame(b, la.first());
		assertSame(b, la.last());
		assertEquals(2, lb.size());
		assertSame(a, lb.first());
		assertTrue(((SpanList) Network.adjacency(net).get(c)).isEmpty());
	}
}
