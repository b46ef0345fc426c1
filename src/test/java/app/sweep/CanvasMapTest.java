/*
 * Checks that CanvasMap stores and returns values per node, gives null for an unmapped node, and
 * accepts only nodes as keys.
 */
package app.sweep;

import static org.junit.jupiter.api.Assertions.*;

import app.reflect.Graph;
import app.reflect.Node2;
import org.junit.jupiter.api.Test;

class CanvasMapTest {
	@Test
	void mapsNodesAndAcceptsOnlyNodes() {
		Graph graph = new Graph();
		Node2 n = graph.createNode();
		CanvasMap map = new CanvasMap();
		map.put(n, "x");
		assertEquals("x", map.get(n));
		assertNull(map.get(graph.createNode()));
		assertTrue(map.accepts(n));
		assertFalse(map.accepts("x"));
	}
}
