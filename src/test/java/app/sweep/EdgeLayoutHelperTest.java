/*
 * Checks how EdgeLayoutHelper reads a network segment and lays out a node for it.
 */
package app.sweep;

import static org.junit.jupiter.api.Assertions.*;

import app.layout.Bounds;
import app.layout.GraphLayout;
import app.reflect.Node2;
import java.awt.geom.Rectangle2D;
import org.junit.jupiter.api.Test;

class EdgeLayoutHelperTest {
	@Test
	void normalizesAndLaysOutADummyNodeOfAtLeastMinSize() {
		Network net = new Network();
		// The segment from (2, 8) to (1, 8) with weight 3 is normalized to the source interval [1,
		// 2] at coordinate 8 and is flagged vertical.
		EdgeLayoutHelper helper = new EdgeLayoutHelper(new Point2(net.addSegment(2, 8, 1, 8, 3), net));
		assertEquals(1.0, helper.getSource().getMinX());
		assertEquals(2.0, helper.getSource().getMaxX());
		assertEquals(3.0, helper.getWeight());
		assertTrue(helper.isVertical());
		assertEquals(8.0, helper.getCoord());
		GraphLayout layout = new GraphLayout();
		helper.layout(layout);
		Node2 vertex = (Node2) helper.getVertex();
		// A second layout call reuses the vertex, so the layout still holds one node.
		helper.layout(layout);
		assertSame(vertex, helper.getVertex());
		assertEquals(1, layout.nodeCount());
		Bounds b = layout.nodeBounds(vertex);
		assertEquals(-0.5, b.x());
		assertEquals(6.0, b.y());
		assertEquals(EdgeLayoutHelper.MIN_SIZE, b.width());
		assertEquals(EdgeLayoutHelper.MIN_SIZE, b.height());
		Rectangle2D box = new Rectangle2D.Double(0, 0, 4, 8);
		// Both diagonals of the same 4 by 8 box give the same bounds, whichever corner the segment
		// starts from.
		assertEquals(box, new EdgeLayoutHelper(new Point2(net.addSegment(0, 0, 4, 8, 1), net)).getBounds());
		assertEquals(box, new EdgeLayoutHelper(new Point2(net.addSegment(0, 8, 4, 0, 1), net)).getBounds());
	}
}
