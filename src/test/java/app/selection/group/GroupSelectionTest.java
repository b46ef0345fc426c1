/*
 * Checks that GroupSelection mirrors graph node selection as tree paths, applies only the net
 * outcome of a batch once it ends, and follows groups created after the selection model was built.
 */
package app.selection.group;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import app.layout.ports.GraphOwner;
import app.reflect.Node2;

class GroupSelectionTest {
	@Test
	void treeSelectionMirrorsGraphSelectionAndWaitsForTheBatch() {
		GraphOwner root = new GraphOwner();
		GroupManager manager = new GroupManager(root);
		Node2 g = manager.createGroupNode(root);
		GraphOwner group = manager.childGroup(g);
		Node2 a = group.createNode();
		Node2 b = group.createNode();
		Node2 c = group.createNode();
		GroupSelection selection = new GroupSelection(manager);
		TreePath pa = new TreePath(new Object[] { root, g, a });

		group.setSelected(a, true);
		assertTrue(selection.isPathSelected(pa));
		// Clearing on the tree side does not stop a later graph selection of a from showing up.
		selection.clearSelection();
		group.setSelected(a, true);
		assertTrue(selection.isPathSelected(pa));
		group.setSelected(a, false);
		assertTrue(selection.isSelectionEmpty());

		root.beginBatch();
		group.setSelected(a, true);
		group.setSelected(b, true);
		group.setSelected(b, false);
		group.setSelected(c, true);
		group.removeNode(c);
		// Within the batch nothing is reflected yet; b was deselected and c removed, so only a
		// survives to the end.
		assertTrue(selection.isSelectionEmpty());
		root.endBatch();
		assertArrayEquals(new TreePath[] { pa }, selection.getSelectionPaths());

		Node2 later = manager.createGroupNode(group);
		Node2 x = manager.childGroup(later).createNode();
		manager.childGroup(later).setSelected(x, true);
		assertTrue(selection.isPathSelected(new TreePath(new Object[] { root, g, later, x })));
	}
}
