/*
 * Checks the action that Nodes creates under a name: it keeps that name and, when fired, removes
 * the selected nodes of the graph carried by an ActionContext event source.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import org.junit.jupiter.api.Test;

import app.reflect.Node2;

class NodesTest {
	@Test
	void adapterRunsTheOwnersActionOnEachEventsContext() {
		GraphOwner g = new GraphOwner();
		Node2 gone = g.createNode(), kept = g.createNode();
		g.setSelected(gone, true);
		Action action = new Nodes(null).createAction("delete");
		assertEquals("delete", action.getValue(Action.NAME));

		// A source that is not an ActionContext leaves both nodes in place.
		action.actionPerformed(new ActionEvent("no context", 0, null));
		assertEquals(2, g.nodeCount());
		action.actionPerformed(new ActionEvent(new ActionContext(g), 0, null));
		assertFalse(g.contains(gone));
		assertTrue(g.contains(kept));
	}
}
