/*
 * Checks the helpers that save part of a graph element's state, run a change, and put the state
 * back afterwards. Each one takes the change as a Runnable; assertions inside the lambdas check
 * the temporary state, and those after them check what was restored.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import app.geom.Interval;
import app.layout.SelectionEvent;
import app.reflect.Source;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class MementosTest {
	final GraphOwner g = new GraphOwner();
	final Source e = g.createEdge(g.createNode(), g.createNode());
	final EdgeDataAccess eda = g.getEdgeData(e);

	@Test
	void selectionIsClearedForAChangeAndPutBackWithNotice() {
		List events = new ArrayList();
		g.setSelectionListener(events::add);
		g.setSelected(e, true);
		// Inside the change the edge is deselected; afterwards it is selected again and the
		// listener gets a SelectionEvent whose subject is e.
		g.changeDeselected(e, () -> assertFalse(eda.isSelected()));
		assertTrue(eda.isSelected());
		assertSame(e, ((SelectionEvent) events.get(0)).getSubject());
	}

	@Test
	void edgeLookIsPutBackAfterAChange() {
		eda.setSelected(true);
		eda.addBend(1, 2);
		eda.setArrows(3);
		eda.setLineColor(Color.red);
		eda.setLineType(2);
		// Changes made in place to a bend and the replacement of the whole path are both undone,
		// as are the arrows, color and line type.
		g.changeEdge(e, () -> {
			assertFalse(eda.isSelected());
			eda.getBend(0).x = 99;
			eda.getBend(0).y = 98;
			eda.setPath(List.of());
			eda.setArrows(0);
			eda.setLineColor(Color.blue);
			eda.setLineType(0);
		});
		assertTrue(eda.isSelected());
		assertEquals(1, ((Interval) eda.getPath().get(0)).x);
		assertEquals(2, ((Interval) eda.getPath().get(0)).y);
		assertEquals(3, eda.getArrows());
		assertEquals(Color.red, eda.getLineColor());
		assertEquals(2, eda.getLineType());
	}

	@Test
	void offsetIsZeroedForAChangeAndPutBack() {
		LayoutNode n = new LayoutNode();
		n.setOffset(4, -2);
		// withoutOffset zeroes the offset and marks the node changed during the run, then restores
		// (4, -2) and returns the saved coordinates.
		app.util.Coordinates saved = new ZoomOwner().withoutOffset(n, () -> {
			assertEquals(0, n.getOffsetX() + n.getOffsetY());
			assertTrue(n.changed);
			n.setOffset(9, 9);
		});
		assertEquals(4, n.getOffsetX());
		assertEquals(-2, n.getOffsetY());
		assertEquals(4, saved.getX());
	}

	@Test
	void fillIsTransparentForAChangeAndPutBack() {
		eda.setFillColor(new Color(10, 20, 30));
		// During the change the fill keeps its RGB with alpha 0 and counts as filled; afterwards
		// the opaque color and the unfilled state return.
		new FillOwner().withTransparentFill(eda, () -> {
			assertEquals(new Color(10, 20, 30, 0), eda.getFillColor());
			assertTrue(eda.isFilled());
		});
		assertEquals(new Color(10, 20, 30), eda.getFillColor());
		assertFalse(eda.isFilled());
	}
}
