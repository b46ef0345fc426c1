/*
 * Checks SelectionAction, which deletes the selected parts its mask covers (nodes, edges, ports,
 * elements, filters, conditions, rows), reaching into group graphs when recursive. The graph logs
 * beginChange, endChange and refresh, so a delete can be checked to run as one bracketed change
 * followed by a single refresh, and recorded reports which items the graph listed in changed.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import app.layout.ports.rules.Row;
import app.layout.ports.rules.RowLookup;
import app.layout.ports.rules.RuleContainer;
import app.layout.ports.rules.RuleList;
import app.reflect.Node2;
import app.reflect.Source;
import app.selection.group.GroupManager;

class SelectionActionTest {
	final List log = new ArrayList();

	final GraphOwner g = new GraphOwner() {
		public void beginChange() { log.add("begin"); super.beginChange(); }
		public void endChange() { log.add("end"); super.endChange(); }
		public void refresh() { log.add("refresh"); }
	};

	boolean recorded(Object item) {
		return Arrays.asList(g.changed.toArray(new Object[g.changed.size()])).contains(item);
	}

	@Test
	void deleteRemovesWhatTheMaskSelectsInOneRecordedChange() {
		GroupManager gm = new GroupManager(g);
		Node2 a = g.createNode(), b = g.createNode(), c = g.createNode(), d = g.createNode();
		g.setSelected(a, true);
		EdgePorts p = new EdgePorts();
		g.getLayoutNode(b).addPort(p);
		p.setSelected(true);
		Source viaPort = g.createEdge(b, c);
		p.connect(viaPort, true);
		// picked is selected itself and onPort is tied to the selected port p; kept is neither.
		Element picked = new Element(null, null), onPort = new Element(new AttributeFinder(), p), kept = new Element(null, null);
		picked.setSelected(true);
		g.getLayoutNode(b).addElement(picked);
		g.getLayoutNode(b).addElement(onPort);
		g.getLayoutNode(b).addElement(kept);
		// Of the two c–d edges only the first is selected; ruled carries a selected filter and the
		// selected condition on after off.
		g.setSelected(g.createEdge(c, d), true);
		Source ruled = g.createEdge(c, d);
		ContainerRealizer filter = new ContainerRealizer();
		filter.setSelected(true);
		Condition on = new Condition(), off = new Condition();
		on.setSelected(true);
		EdgeDataAccess eda = g.getEdgeData(ruled);
		eda.addFilter(filter);
		eda.addCondition(off);
		eda.addCondition(on);
		Node2 group = gm.createGroupNode(g), selectedGroup = gm.createGroupNode(g);
		GroupNodeLayout bounds = (GroupNodeLayout) g.getLayoutNode(group);
		GraphOwner in = gm.childGroup(group), inSelected = gm.childGroup(selectedGroup);
		Node2 member = in.createNode(), m1 = in.createNode(), m2 = in.createNode();
		in.setSelected(member, true);
		in.setSelected(in.createEdge(m1, m2), true);
		EdgePorts innerPort = new EdgePorts();
		in.getLayoutNode(m2).addPort(innerPort);
		innerPort.setSelected(true);
		innerPort.connect(in.createEdge(m2, m1), true);
		Source loop = in.createEdge(m1, m1);
		in.getEdgeData(loop).addCondition(on);
		inSelected.createNode();
		g.setSelected(selectedGroup, true);

		SelectionAction action = new SelectionAction() {
			protected void removeFilter(EdgeDataAccess e, ContainerRealizer cr) {
				log.add("filter recorded " + recorded(e.getItem()));
				super.removeFilter(e, cr);
			}
			protected void removeNode(GraphOwner o, Node2 n) {
				log.add(n == member ? "member bounds visible " + bounds.isVisible() : "node");
				super.removeNode(o, n);
			}
		};
		action.setRecursive(true);
		// An event source that is not an ActionContext does nothing: all six root nodes stay and
		// no change is begun.
		action.actionPerformed(new ActionEvent("no context", 0, null));
		assertEquals(6, g.nodeCount());
		assertTrue(log.isEmpty());

		action.actionPerformed(new ActionEvent(new ActionContext(g), 0, null));
		// The edge is recorded as changed before its filter goes, the group bounds are hidden
		// while member is removed, and everything falls between one begin and end before one
		// refresh.
		assertEquals(Arrays.asList("begin", "filter recorded true", "node", "member bounds visible false", "node", "end", "refresh"), log);
		assertFalse(g.contains(a));
		// A selected group goes with its inner graph and stops being a group; the unselected group
		// stays, losing only its selected member.
		assertFalse(g.contains(selectedGroup));
		assertEquals(0, inSelected.nodeCount());
		assertFalse(gm.isGroupNode(selectedGroup));
		assertTrue(g.contains(group));
		assertFalse(in.contains(member));
		// Inside it, the selected edge and the edge on the selected port go; the unselected loop
		// stays but loses its selected condition.
		assertEquals(1, in.edgeCount());
		assertEquals(0, in.getEdgeData(loop).conditionCount());
		assertTrue(bounds.isVisible());
		// At the root only ruled survives, without its selected filter and condition; b keeps just
		// the unselected element kept.
		assertEquals(1, g.edgeCount());
		assertFalse(eda.filters().hasCurrent());
		assertEquals(1, eda.conditionCount());
		assertSame(off, eda.getCondition(0));
		assertEquals(0, g.getLayoutNode(b).attributeCount());
		assertEquals(1, g.getLayoutNode(b).elementCount());
		assertSame(kept, g.getLayoutNode(b).getElement(0));
		// b and the kept group are listed as changed.
		assertTrue(recorded(b) && recorded(group));
	}

	@Test
	void deleteRemovesTheEdgesAtANodeThatAnotherGraphHolds() {
		GroupManager gm = new GroupManager(g);
		Node2 x = g.createNode(), group = gm.createGroupNode(g);
		GraphOwner in = gm.childGroup(group);
		Node2 n = in.createNode(), k = in.createNode();
		g.layoutNodeOf(x).setBounds(new java.awt.geom.Rectangle2D.Double(0, 0, 20, 20));
		g.layoutNodeOf(n).setBounds(new java.awt.geom.Rectangle2D.Double(100, 100, 20, 20));
		Source xn = g.createEdge(x, n), kx = g.createEdge(k, x);
		// Default ends are the centres of the end nodes, read through the graph that holds each.
		assertEquals(10, g.getEdgeData(xn).getSource().x());
		assertEquals(110, g.getEdgeData(xn).getTarget().x());
		assertEquals(110, g.getEdgeData(xn).getTarget().y());
		in.setSelected(n, true);
		SelectionAction action = new SelectionAction(new ActionContext(g));
		action.setRecursive(true);
		action.actionPerformed(new ActionEvent("any", 0, null));
		// Deleting n, held by the group graph, removes xn from the root; kx stays until the group
		// itself is deleted.
		assertEquals(1, g.edgeCount());
		assertSame(kx, g.createWalker().current());
		g.setSelected(group, true);
		action.actionPerformed(new ActionEvent("any", 0, null));
		assertEquals(0, g.edgeCount());
	}

	@Test
	void allMaskRemovesRowsChildrenFirstAndKeepsChangedTables() {
		Node2 t = g.createNode(), plain = g.createNode();
		RuleContainer table = new RuleContainer(), other = new RuleContainer();
		g.setLayoutNode(t, table);
		g.setLayoutNode(plain, other);
		g.setSelected(t, true);
		g.setSelected(plain, true);
		RuleList rl = table.getRuleList();
		Row parent = rl.addRow(), child = parent.addRow();
		parent.addRow();
		parent.setSelected(true);
		child.setSelected(true);
		table.addElement(new Element(new RowLookup(), child));
		rl.addCell().setSelected(true);

		SelectionAction action = new SelectionAction(new ActionContext(g)) {
			protected void removeRow(Node2 node, Row row) {
				log.add(row == child ? "child" : row == parent ? "parent" : row);
				super.removeRow(node, row);
			}
		};
		action.setMask(SelectionAction.ALL_MASK);
		action.setRetainChangedContainers(true);
		action.actionPerformed(new ActionEvent("any", 0, null));
		// The selected child row goes before its selected parent, inside one change.
		assertEquals(Arrays.asList("begin", "child", "parent", "end", "refresh"), log);
		// One row and the one cell remain, the element pointing at child is removed, and the table
		// survives as a changed container while the selected plain node is deleted.
		assertEquals(1, rl.rowCount());
		assertEquals(1, rl.cellCount());
		assertEquals(0, table.elementCount());
		assertTrue(g.contains(t));
		assertFalse(g.contains(plain));
	}
}
