/*
 * Checks the crossings SegmentEdge creates and what it integrates against a probe built from 2 and
 * 5.
 */
package app.sweep;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SegmentEdgeTest {
	private final Probe probe = new Probe(2, 5);

	@Test
	void crossingsAndProbeIntegral() {
		SegmentEdge edge = new SegmentEdge(0, 8, 4, 0);
		Crossing c = edge.createCrossing(true, 3);
		assertEquals(0.0, c.low);
		assertEquals(8.0, c.high);
		assertEquals(3.0, c.coord);
		assertSame(edge, c.element);
		SegmentEdge sloped = new SegmentEdge(0, 0, 4, 8);
		// For the sloped edge, position 1 over 1 to 3 yields the probe's 2, while position 3 or
		// the range 9 to 12 yields 0.
		assertEquals(2.0, sloped.integrate(null, 1, 1, 3, probe));
		assertEquals(0.0, sloped.integrate(null, 3, 1, 3, probe));
		assertEquals(0.0, sloped.integrate(null, 1, 9, 12, probe));
	}

	@Test
	void verticalEdgesUseTheAltValue() {
		// Vertical edges at x 2 yield the probe's 5 wherever the range meets 0 to 8, and 0 for -3
		// to -1.
		assertEquals(5.0, new SegmentEdge(2, 8, 2, 0).integrate(null, 2, 1, 3, probe));
		assertEquals(5.0, new SegmentEdge(2, 0, 2, 8).integrate(null, 2, 7, 9, probe));
		assertEquals(0.0, new SegmentEdge(2, 0, 2, 8).integrate(null, 2, -3, -1, probe));
	}
}
