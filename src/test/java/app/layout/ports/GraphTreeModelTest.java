/*
 * Checks GraphTreeModel, which shows a graph as a root whose children are its nodes in creation
 * order, each one a leaf. The model follows the graph, so added and removed nodes show up in
 * counts and indexes, and fireTreeChanged notifies every registration, duplicates included.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import org.junit.jupiter.api.Test;

import app.reflect.Node2;

class GraphTreeModelTest {
	int changes;

	@Test
	void nodesAreLeavesOfTheRootAndEveryListenerHearsTreeChanged() {
		GraphOwner graph = new GraphOwner();
		Node2 a = graph.createNode();
		Node2 b = graph.createNode();
		GraphTreeModel model = new GraphTreeModel(graph);
		Object root = model.getRoot();
		assertSame(b, model.getChild(root, 1));
		assertEquals(1, model.getIndexOfChild(root, b));
		assertTrue(model.isLeaf(a));
		assertFalse(model.isLeaf(root));
		assertEquals(0, model.getChildCount(a));

		TreeModelListener l = new TreeModelListener() {
			public void treeNodesChanged(TreeModelEvent e) {}
			public void treeNodesInserted(TreeModelEvent e) {}
			public void treeNodesRemoved(TreeModelEvent e) {}
			public void treeStructureChanged(TreeModelEvent e) {
				assertSame(root, e.getTreePath().getLastPathComponent());
				changes++;
			}
		};
		model.addTreeModelListener(l);
		// Adding the same listener twice registers it twice, so one fire counts 2.
		model.addTreeModelListener(l);
		Node2 c = graph.createNode();
		model.fireTreeChanged();
		assertEquals(2, changes);
		assertEquals(3, model.getChildCount(root));
		assertSame(c, model.getChild(root, 2));
		// After b is removed its index is -1 and c moves up to 1.
		graph.removeNode(b);
		assertEquals(-1, model.getIndexOfChild(root, b));
		assertEquals(1, model.getIndexOfChild(root, c));
	}
}
