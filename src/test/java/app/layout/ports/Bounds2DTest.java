/*
 * Checks that a Bounds2D starts unbounded and that each setter limits the side it names, with
 * edges counting as inside for contains and clampPoint pulling each coordinate to the nearest
 * side.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Point2D;
import org.junit.jupiter.api.Test;

class Bounds2DTest {
	@Test
	void settersBoundTheSidesTheyNameForClampAndContains() {
		Bounds2D b = new Bounds2D();
		assertTrue(b.contains(1e300, -1e300));
		b.setLeft(0);
		b.setRight(10);
		b.setTop(-5);
		b.setBottom(5);
		assertTrue(b.contains(10, -5));
		assertFalse(b.contains(11, 0));
		assertFalse(b.contains(5, 6));
		Point2D p = new Point2D.Double(20, -9);
		// (20, -9) lies right of 10 and above -5, so both coordinates are pulled in to (10, -5).
		b.clampPoint(p);
		assertEquals(new Point2D.Double(10, -5), p);
		p.setLocation(-3, 7);
		b.clampPoint(p);
		assertEquals(new Point2D.Double(0, 5), p);
	}
}
