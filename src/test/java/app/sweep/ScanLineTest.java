/*
 * Checks ScanLine, built with positions 0 to 10 and extents clipped to 0 to 100. The line keeps
 * spans per source sorted by position, estimates per side, and pending spans used for conflict
 * checks. spans() renders each span as source, position and [low,high] in iterator order.
 */
package app.sweep;

import static org.junit.jupiter.api.Assertions.*;

import app.geom.Interval;
import app.reflect.Graph;
import app.reflect.Node2;
import app.reflect.Source;
import app.reflect.SpanIterator;
import org.junit.jupiter.api.Test;

class ScanLineTest {
	private final Graph graph = new Graph();
	private final Node2 n = graph.createNode(), m = graph.createNode();
	private final Source a = graph.createEdge(n, m), b = graph.createEdge(m, n);
	private final ScanLine line = new ScanLine(0, 10, 0, 100, true);

	private String spans() {
		StringBuilder sb = new StringBuilder();
		for (SpanIterator it = line.segmentIterator(); it.hasNext(); it.next()) {
			Span s = (Span) it.current();
			sb.append(s.source == a ? "a" : "b").append(s.position).append('[').append(s.low).append(',').append(s.high).append("] ");
		}
		return sb.toString().trim();
	}

	@Test
	void keepsOneSpanPerSourceAndPositionSortedAndClipped() {
		// The reversed ends 120 and -3 are swapped and clipped to [0,100]. A second a span at 5
		// leaves a single span there, and position 11, outside 0 to 10, adds none.
		line.addSegment(a, 5, 120, -3);
		line.addSegment(b, 2, 1, 2);
		line.addSegment(a, 5, 7, 8);
		line.addSegment(b, 5, 7, 8);
		line.addSegment(a, 11, 7, 8);
		assertEquals("b2.0[1.0,2.0] a5.0[0.0,100.0] b5.0[7.0,8.0]", spans());
		assertEquals(2, line.countCrossings(null, null));
		assertEquals(2.0, line.getLeft());
		assertEquals(5.0, line.getRight());
	}

	@Test
	void findsMovesUpdatesAndRemovesSpans() {
		line.addSegment(a, 2, -5, 50);
		line.addSegment(b, 4, 50, 200);
		Span sp = line.findSegment(a, true);
		assertEquals(2.0, sp.position);
		line.moveSpan(sp, 8);
		assertEquals("b4.0[50.0,100.0] a8.0[0.0,50.0]", spans());
		line.addSegment(a, 6, 10, 200);
		line.moveSpan(sp, 1);
		// findFirstSegment(a) returns the span at 6, not the moved one at 1.
		assertEquals("a1.0[0.0,50.0] b4.0[50.0,100.0] a6.0[10.0,100.0]", spans());
		assertEquals(6.0, line.findFirstSegment(a).position);
		// The first interval supplies the new high 7 and the second the new low 4.
		line.updateSpan(sp, new Interval(7, 0), new Interval(4, 0));
		assertEquals("a1.0[4.0,7.0] b4.0[50.0,100.0] a6.0[10.0,100.0]", spans());
		// With true, b's span stays. removeAt drops the span at 6, and removeSegment with false
		// then removes b.
		line.removeSegment(b, 4, true);
		line.removeAt(6, false);
		assertEquals("a1.0[4.0,7.0] b4.0[50.0,100.0]", spans());
		line.removeSegment(b, 4, false);
		assertEquals("a1.0[4.0,7.0]", spans());
		line.removeSpan(line.findFirstSegment(a));
		assertEquals("", spans());
		assertTrue(Double.isNaN(line.getLeft()));
	}

	@Test
	void keepsEstimatesPerSide() {
		assertNull(line.getEstimates(true));
		line.addEstimate(3, 1, true);
		line.addEstimate(3, 2, true);
		line.addEstimate(3, 1, false);
		assertEquals(2, line.countEstimates(true));
		// removeEstimate(3) drops one entry on each side, so 2 becomes 1 and 1 becomes 0.
		line.removeEstimate(3);
		assertEquals(1, line.countEstimates(true));
		assertEquals(0, line.countEstimates(false));
		line.clearEstimates(true);
		assertTrue(line.getEstimates(true).isEmpty());
	}

	@Test
	void pendingSpansOfOtherSourcesConflict() {
		line.addPending(new Span(a, 5, -3, 4));
		line.addPending(new Span(b, 5, 6, 20));
		line.addPending(new Span(b, 7, 10, 20));
		line.addPending(new Span(b, 200, 1, 2));
		// A value conflicts only with a pending span of another source at that position that
		// contains it: 0 lies in a's [-3,4] and 10 lies in b's [6,20].
		assertTrue(line.hasConflict(0, 5, b));
		assertTrue(line.hasConflict(10, 5, a));
		assertFalse(line.hasConflict(5, 5, b));
		assertFalse(line.hasConflict(2, 5, a));
		// b's span at 200 contains 1 but lies outside the line's positions and yields no conflict.
		assertFalse(line.hasConflict(1, 200, a));
		line.clearPending();
		assertFalse(line.hasConflict(0, 5, b));
	}
}
