/*
 * Checks that AutoSelectLayouter, after moving ports to their edge ends, selects the affected
 * nodes, the group nodes above them and the edges between them. The fixture nests graph g two
 * group levels below the root, inside inner, which sits inside outer. Ports on a and b are
 * attached to edge ab, and ab's ends are set away from the ports, so a run moves both ports while
 * c and bc stay untouched.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import app.geom.Interval;
import app.reflect.Node2;
import app.reflect.NodeCursor;
import app.reflect.Source;
import app.selection.group.GroupManager;
import app.selection.group.GroupSelection;
import javax.swing.tree.TreePath;
import org.junit.jupiter.api.Test;

class AutoSelectLayouterTest {
	final GraphOwner root = new GraphOwner();
	final GroupManager groups = new GroupManager(root);
	final Node2 outer = groups.createGroupNode(root);
	final Node2 inner = groups.createGroupNode(groups.childGroup(outer));
	final GraphOwner g = groups.childGroup(inner);
	final Node2 a = g.createNode(), b = g.createNode(), c = g.createNode();
	final Source ab = g.createEdge(a, b), bc = g.createEdge(b, c);

	AutoSelectLayouterTest() {
		EdgePorts pa = new EdgePorts(), pb = new EdgePorts();
		g.getLayoutNode(a).addPort(pa);
		g.getLayoutNode(b).addPort(pb);
		// a's port takes ab's source end and b's port its target end; the intervals set next give
		// the points the ports move to.
		pa.connect(ab, true);
		pb.connect(ab, false);
		g.getEdgeData(ab).setSource(new Interval(5, 5));
		g.getEdgeData(ab).setTarget(new Interval(9, 9));
	}

	@Test
	void selectsNodesWithMovedPortsTheirGroupNodesAndEdgesBetweenThemEachInItsOwnGraph() {
		GroupSelection tree = new GroupSelection(groups);
		AutoSelectLayouter asl = new AutoSelectLayouter(g);
		asl.run();
		// A node counts as selected both through the root's view and in its own graph g.
		assertTrue(root.isNodeSelected(a) && g.isSelected(a));
		assertTrue(root.isNodeSelected(b));
		assertFalse(root.isNodeSelected(c));
		// Each group node is selected in the graph that holds it: inner in outer's child graph,
		// outer in the root.
		assertTrue(groups.childGroup(outer).isSelected(inner));
		assertTrue(root.isSelected(outer));
		assertTrue(root.isItemSelected(ab) && g.isSelected(ab));
		assertFalse(root.isItemSelected(bc));
		// isSelected on the root answers only for items held directly in it: outer is selected
		// there, nested a and ab are not.
		assertFalse(root.isSelected(a) || root.isSelected(ab));
		assertTrue(tree.isPathSelected(new TreePath(new Object[] { root, outer, inner, a })));
		int count = 0;
		for (NodeCursor s = root.getSelectionCursor(); s.hasNext(); s.advance()) count++;
		assertEquals(4, count);
	}

	@Test
	void withAutoSelectOffOnlyTheGroupNodesAreSelected() {
		AutoSelectLayouter asl = new AutoSelectLayouter(g);
		// With auto-select off the group nodes are still selected, but nodes and edges are left
		// alone.
		asl.setAutoSelect(false);
		asl.run();
		assertFalse(root.isNodeSelected(a));
		assertFalse(root.isItemSelected(ab));
		assertTrue(root.isNodeSelected(inner));
		assertTrue(root.isSelected(outer));
	}

	@Test
	void nothingIsSelectedWithoutAGroupManagerOrWhenNoPortMoved() {
		GraphOwner plain = new GraphOwner();
		Node2 n = plain.createNode();
		Source e = plain.createEdge(n, plain.createNode());
		EdgePorts p = new EdgePorts();
		plain.getLayoutNode(n).addPort(p);
		p.connect(e, true);
		plain.getEdgeData(e).setSource(new Interval(5, 5));
		// Without a GroupManager the port still moves to x 5, but nothing is selected.
		new AutoSelectLayouter(plain).run();
		assertEquals(5, p.getPoint().x());
		assertFalse(plain.isSelected(n));

		// The first run moves the ports; after a is deselected, a second run finds no port to move
		// and so does not select a again.
		new AutoSelectLayouter(g).run();
		g.setSelected(a, false);
		new AutoSelectLayouter(g).run();
		assertFalse(root.isNodeSelected(a));
	}
}
