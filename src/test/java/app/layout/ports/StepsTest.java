/*
 * Checks three helpers over a graph: StepHost selecting given nodes and then the edges whose ends
 * are all selected, VisitHost collecting tree edges depth-first, and GroupContext fitting listed
 * group nodes around their members, nested groups first.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import app.reflect.Node2;
import app.reflect.Source;
import app.selection.group.GroupManager;
import java.util.List;
import org.junit.jupiter.api.Test;

class StepsTest {
	@Test
	void selectsNodesThenTheEdgesBetweenThem() {
		GraphOwner g = new GraphOwner();
		Node2 a = g.createNode(), b = g.createNode(), c = g.createNode();
		Source ab = g.createEdge(a, b), bc = g.createEdge(b, c), aa = g.createEdge(a, a);
		// a is listed twice; the repeat does no harm.
		new StepHost(g, List.of(a, b, a)).run();
		assertTrue(g.isSelected(a) && g.isSelected(b) && !g.isSelected(c));
		assertTrue(g.isSelected(ab) && g.isSelected(aa));
		assertFalse(g.isSelected(bc));
	}

	@Test
	void visitsDepthFirstSkippingSelfLoopsAndVisitedTargets() {
		GraphOwner g = new GraphOwner();
		Node2 a = g.createNode(), b = g.createNode(), c = g.createNode(), d = g.createNode();
		Source ab = g.createEdge(a, b), ac = g.createEdge(a, c), bc = g.createEdge(b, c);
		g.createEdge(b, b);
		g.createEdge(c, a);
		Source cd = g.createEdge(c, d);
		// From a: ab, then b's self loop is skipped, bc, c's edge back to a is skipped, cd; ac is
		// skipped because c is already visited. d has no outgoing edges.
		assertEquals(List.of(ab, bc, cd), new VisitHost().visit(a));
		assertEquals(List.of(), new VisitHost().visit(d));
	}

	@Test
	void fitsEachGroupNodeAroundItsMembers() {
		GraphOwner root = new GraphOwner();
		GroupManager m = new GroupManager(root);
		Node2 g1 = m.createGroupNode(root), g2 = m.createGroupNode(root);
		GraphOwner in1 = m.childGroup(g1), in2 = m.childGroup(g2);
		Node2 a = in1.createNode(), b = in1.createNode(), c = in2.createNode(), p = root.createNode();
		Node2 h = m.createGroupNode(in2), x = m.childGroup(h).createNode();
		in1.getLayoutNode(a).setLocation(0, 0);
		in1.getLayoutNode(a).setSize(10, 10);
		in1.getLayoutNode(b).setLocation(20, 5);
		in1.getLayoutNode(b).setSize(10, 30);
		in2.getLayoutNode(c).setLocation(-5, -5);
		in2.getLayoutNode(c).setSize(2, 3);
		root.getLayoutNode(p).setLocation(100, 100);
		root.getLayoutNode(p).setSize(10, 10);
		m.childGroup(h).getLayoutNode(x).setLocation(40, 40);
		m.childGroup(h).getLayoutNode(x).setSize(5, 5);
		new GroupContext(m, List.of(g1, p, g2)).run();
		LayoutNode l1 = root.getLayoutNode(g1), l2 = root.getLayoutNode(g2), lh = in2.getLayoutNode(h);
		// a (0,0,10,10) and b (20,5,10,30) give the box from (0,0) to (30,35).
		assertArrayEquals(new double[] {0, 0, 30, 35}, new double[] {l1.getX(), l1.getY(), l1.getWidth(), l1.getHeight()});
		// h is fitted to x first, so g2 spans c's corner (-5,-5) to x's far corner (45,45); p, not
		// a group, is left alone.
		assertArrayEquals(new double[] {-5, -5, 50, 50}, new double[] {l2.getX(), l2.getY(), l2.getWidth(), l2.getHeight()});
		assertArrayEquals(new double[] {40, 40, 5, 5}, new double[] {lh.getX(), lh.getY(), lh.getWidth(), lh.getHeight()});
		assertTrue(root.isSelected(g1) && in1.isSelected(b) && in2.isSelected(c));
	}
}
