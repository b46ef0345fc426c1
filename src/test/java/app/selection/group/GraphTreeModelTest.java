/*
 * Drives a GraphTreeModel over a GroupManager hierarchy and checks what a Swing tree sees: each
 * node's children, their order under each comparator, and the events fired as nodes are created,
 * renamed, removed and moved. The recorder listener appends each event's kind and the event itself
 * to two parallel lists. Edits inside a batch should reach listeners only when the outermost batch
 * ends.
 */
package app.selection.group;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import app.layout.ports.GraphOwner;
import app.reflect.Node2;
import app.reflect.NodeCursor;
import app.reflect.NodeMark;

class GraphTreeModelTest {
	GraphOwner root = new GraphOwner();
	GroupManager manager = new GroupManager(root);
	List<String> kinds = new ArrayList<>();
	List<TreeModelEvent> events = new ArrayList<>();

	TreeModelListener recorder = new TreeModelListener() {
		public void treeNodesChanged(TreeModelEvent e) { add("changed", e); }
		public void treeNodesInserted(TreeModelEvent e) { add("inserted", e); }
		public void treeNodesRemoved(TreeModelEvent e) { add("removed", e); }
		public void treeStructureChanged(TreeModelEvent e) { add("structure", e); }
	};

	void add(String kind, TreeModelEvent e) {
		kinds.add(kind);
		events.add(e);
	}

	static List<Object> children(GraphTreeModel model, Object parent) {
		List<Object> l = new ArrayList<>();
		for (int i = 0; i < model.getChildCount(parent); i++) l.add(model.getChild(parent, i));
		return l;
	}

	@Test
	void followsGraphChangesInComparatorOrder() {
		Node2 g = manager.createGroupNode(root);
		GraphOwner group = manager.childGroup(g);
		Node2 a = group.createNode();
		group.setLabel(a, "a");
		Node2 b = group.createNode();
		group.setLabel(b, "b");
		List<Object> members = new ArrayList<>();
		// Walked with stepBack, the members cursor yields b before a, and the unsorted model
		// reports that same order.
		for (NodeCursor c = manager.members(g); c.hasNext(); c.stepBack()) members.add(c.getNode());
		assertEquals(List.of(b, a), members);

		GraphTreeModel model = new GraphTreeModel(manager);
		assertEquals(List.of(b, a), children(model, g));
		// With the row comparator, a and b appear in label order.
		model.setComparator(GraphTreeModel.createRowComparator());
		assertEquals(List.of(a, b), children(model, g));
		model.addTreeModelListener(recorder);

		// The unlabelled c sorts ahead of a and b, so the single insertion event names the path
		// root, g and index 0.
		Node2 c = group.createNode();
		assertEquals(List.of("inserted"), kinds);
		assertArrayEquals(new Object[] { root, g }, events.get(0).getPath());
		assertArrayEquals(new int[] { 0 }, events.get(0).getChildIndices());
		assertEquals(List.of(c, a, b), children(model, g));

		kinds.clear();
		// Renaming through the tree sets c's comparison key to z, which moves it last, and the
		// model reports this as two removal and insertion pairs.
		model.valueForPathChanged(new TreePath(new Object[] { root, g, c }), "z");
		assertEquals("z", group.comparisonKey(c));
		assertEquals(List.of(a, b, c), children(model, g));
		assertEquals(List.of("removed", "inserted", "removed", "inserted"), kinds);
		// events is never cleared, so index 4 is the last of those four new events, and its child
		// is the group node g itself, not c.
		assertSame(g, events.get(4).getChildren()[0]);

		kinds.clear();
		group.removeNode(a);
		assertEquals(List.of("removed"), kinds);
		manager.moveNodes(new NodeMark(b), root);
		// kinds was not cleared after a was removed, so the move adds one removal from g and one
		// insertion whose path is only root.
		assertEquals(List.of("removed", "removed", "inserted"), kinds);
		assertArrayEquals(new Object[] { root }, events.get(events.size() - 1).getPath());
		assertEquals(List.of(c), children(model, g));
		assertEquals(List.of(g, b), children(model, root));
		assertFalse(model.isLeaf(g));

		// After dispose the model no longer follows the graph, so a new node fires nothing.
		model.dispose();
		kinds.clear();
		group.createNode();
		assertTrue(kinds.isEmpty());
	}

	@Test
	void factoriesOrderByGraphOrGroupsFirst() {
		Node2 x = root.createNode();
		root.setLabel(x, "a");
		Node2 g = manager.createGroupNode(root);
		root.setLabel(g, "b");
		GraphTreeModel model = new GraphTreeModel(manager);
		// The sort comparator puts the group node g first although its label b sorts after a; the
		// default comparator puts x first.
		model.setComparator(GraphTreeModel.createSortComparator(manager));
		assertEquals(List.of(g, x), children(model, root));
		model.setComparator(GraphTreeModel.createDefaultComparator());
		assertEquals(List.of(x, g), children(model, root));
	}

	@Test
	void batchCollapsesIntoOneStructureChange() {
		Node2 g = manager.createGroupNode(root);
		Node2 h = manager.createGroupNode(manager.childGroup(g));
		GraphOwner inner = manager.childGroup(h);
		GraphTreeModel model = new GraphTreeModel(manager);
		model.addTreeModelListener(recorder);

		// Nested batches hold events until the outermost endBatch, then report both inserts into h
		// as one structure change on the path root, g.
		root.beginBatch();
		inner.createNode();
		root.beginBatch();
		inner.createNode();
		root.endBatch();
		assertTrue(kinds.isEmpty());
		root.endBatch();
		assertEquals(List.of("structure"), kinds);
		assertArrayEquals(new Object[] { root, g }, events.get(0).getPath());
		assertEquals(2, model.getChildCount(h));

		root.beginBatch();
		inner.createNode();
		root.endBatch();
		// A batch with a single insertion is reported as a plain insertion, at index 1 because
		// kinds was not cleared.
		assertEquals("inserted", kinds.get(1));

		root.beginBatch();
		// A batch of 501 insertions is collapsed again, this time into a structure change on the
		// root path; h then holds 2 + 1 + 501 = 504 children.
		for (int i = 0; i < 501; i++) inner.createNode();
		root.endBatch();
		assertEquals(Arrays.asList("structure", "inserted", "structure"), kinds);
		assertArrayEquals(new Object[] { root }, events.get(2).getPath());
		assertEquals(504, model.getChildCount(h));
	}
}
