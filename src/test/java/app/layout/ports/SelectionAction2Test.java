/*
 * Checks SelectionAction2, which moves the selected members of group nodes up into the graph
 * holding the group, taking edges between moved members along, keeping their positions and
 * offsetting the members left behind. A handler hears the move while the group's bounds are
 * hidden, and keepSelection decides whether a wrapper layout stays expanded.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import app.reflect.Node2;
import app.reflect.NodeWalker;
import app.reflect.Source;
import app.selection.group.GroupManager;

class SelectionAction2Test {
	@Test
	void ungroupKeepsPositionAndMovesFellowMembersBySameOffset() {
		GraphOwner g = new GraphOwner();
		GroupManager gm = new GroupManager(g);
		Node2 group = gm.createGroupNode(g), top = g.createNode();
		GroupNodeLayout bounds = new GroupNodeLayout();
		g.setLayoutNode(group, bounds);
		Node2 n = gm.childGroup(group).createNode(), fellow = gm.childGroup(group).createNode();
		WrapperNode wrapper = new WrapperNode();
		GroupNodeLayout shown = new GroupNodeLayout();
		shown.setActive(true);
		wrapper.addChild(shown);
		wrapper.setExpanded(true);
		wrapper.setLocation(40, 30);
		g.setLayoutNode(n, wrapper);
		g.layoutNodeOf(fellow).setLocation(100, 100);
		gm.childGroup(group).setSelected(n, true);
		g.setSelected(top, true);

		final List heard = new ArrayList();
		SelectionAction2 action = new SelectionAction2(new ActionContext(g));
		action.setHandler(new ActionHandler() {
			public void onAdded(Node2 x) { heard.add("added, bounds visible " + bounds.isVisible()); }
			public void onRemoved(Node2 x) { heard.add("removed"); }
		});
		action.setKeepSelection(true);
		action.actionPerformed(new ActionEvent("any", 0, null));

		// The handler hears the add while the group's bounds are hidden and the removal after it;
		// the bounds are visible again once done.
		assertEquals(Arrays.asList("added, bounds visible false", "removed"), heard);
		assertTrue(bounds.isVisible());
		assertSame(g, n.getGroup());
		assertNull(gm.getGroupNode(n));
		// n keeps (40,30) in the parent, while fellow, left in the group, moves from (100,100) by
		// that same (40,30) to (140,130).
		assertEquals(40, g.positionOf(n).x);
		assertEquals(30, g.positionOf(n).y);
		assertEquals(140, g.positionOf(fellow).x);
		assertEquals(130, g.positionOf(fellow).y);
		assertNotNull(gm.getGroupNode(fellow));
		// The shown child is deactivated, but with keepSelection the wrapper stays expanded and
		// both n and the untouched top stay selected.
		assertFalse(shown.isActive());
		assertTrue(wrapper.isExpanded());
		assertTrue(g.isSelected(n) && g.isSelected(top));

		GraphOwner plain = new GraphOwner();
		Node2 lone = plain.createNode();
		plain.setSelected(lone, true);
		// A graph without groups has nothing to move, and its selection is left as it was.
		new SelectionAction2(new ActionContext(plain)).actionPerformed(new ActionEvent("any", 0, null));
		assertTrue(plain.isSelected(lone));
	}

	@Test
	void ungroupMovesTheEdgesTheLeftGroupHeldWithTheirData() {
		GraphOwner g = new GraphOwner();
		GroupManager gm = new GroupManager(g);
		Node2 top = g.createNode(), group = gm.createGroupNode(g);
		GraphOwner in = gm.childGroup(group);
		Node2 m1 = in.createNode(), m2 = in.createNode(), m3 = in.createNode();
		Source m1m2 = in.createEdge(m1, m2);
		in.setSelected(m1m2, true);
		in.getEdgeData(m1m2).setLineColor(java.awt.Color.red);
		in.getEdgeData(m1m2).addBend(5, 6);
		in.createEdge(m2, m3);
		g.createEdge(top, group);
		in.setSelected(m1, true);
		in.setSelected(m2, true);
		new SelectionAction2(new ActionContext(g)).actionPerformed(new ActionEvent("any", 0, null));

		// The root's item cursor counts three after m1 and m2 move up, and m1m2 arrives with its
		// selection, colour and bend.
		assertEquals(3, g.itemCursor().size());
		assertSame(g, m1m2.getGroup());
		assertTrue(g.isItemSelected(m1m2));
		assertEquals(java.awt.Color.red, g.getItemData(m1m2).getLineColor());
		assertEquals(6, g.getItemData(m1m2).getBend(0).y);
		g.setSelected(m1, false);
		g.setSelected(m2, false);
		g.setSelected(m1m2, false);
		g.setSelected(group, true);
		SelectionAction delete = new SelectionAction(new ActionContext(g));
		delete.setRecursive(true);
		// Deleting the group recursively also removes m3, and m1m2 is the root's only item left.
		delete.actionPerformed(new ActionEvent("any", 0, null));
		assertFalse(in.contains(m3));
		NodeWalker left = g.itemCursor();
		assertEquals(1, left.size());
		assertSame(m1m2, left.current());
	}

	@Test
	void wrapperCollapsesWithoutKeepSelection() {
		GraphOwner g = new GraphOwner();
		GroupManager gm = new GroupManager(g);
		GraphOwner inner = gm.childGroup(gm.createGroupNode(g));
		Node2 n = inner.createNode();
		WrapperNode wrapper = new WrapperNode();
		wrapper.addChild(new LayoutNode());
		wrapper.setExpanded(true);
		g.setLayoutNode(n, wrapper);
		inner.setSelected(n, true);
		SelectionAction2 action = new SelectionAction2(new ActionContext(g));
		// Without keepSelection the wrapper collapses as n moves up.
		action.actionPerformed(new ActionEvent("any", 0, null));
		assertFalse(wrapper.isExpanded());
		assertSame(g, n.getGroup());
	}
}
