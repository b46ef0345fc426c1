/*
 * Checks that SweepEvent files added events and nodes under openers or closers according to the
 * flag. It prints its kind, first value, range and id, and equals any event with the same id
 * whatever its other fields.
 */
package app.sweep;

import static org.junit.jupiter.api.Assertions.*;

import app.reflect.Graph;
import app.reflect.Node2;
import org.junit.jupiter.api.Test;

class SweepEventTest {
	@Test
	void holdsOpenersAndClosersAndIsEqualById() {
		SweepEvent open = new SweepEvent(1, 0, 4, SweepEvent.OPEN, 7);
		SweepEvent close = new SweepEvent(3, 0, 4, SweepEvent.CLOSE, 8);
		Node2 node = new Graph().createNode();
		open.addEvent(true, close);
		open.addNode(false, node);
		assertSame(close, open.openers.first());
		assertSame(node, open.closers.first());
		assertEquals("OPEN;1.0;[0.0..4.0];#7", open.toString());
		assertEquals(open, new SweepEvent(9, 9, 9, SweepEvent.CLOSE, 7));
		assertEquals(open.hashCode(), new SweepEvent(9, 9, 9, SweepEvent.CLOSE, 7).hashCode());
		assertNotEquals(open, close);
	}
}
