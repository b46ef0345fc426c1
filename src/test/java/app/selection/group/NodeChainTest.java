/*
 * Checks NodeChain on a three-level hierarchy: root holds group g, whose group holds group h,
 * whose group holds a. The chain for a group links upward through the groups holding it.
 * collectPath lists a node followed by its enclosing group nodes. unselectAncestors strips a
 * node's edges at every level.
 */
package app.selection.group;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;

import org.junit.jupiter.api.Test;

import app.layout.ports.GraphOwner;
import app.reflect.Node2;
import app.reflect.NodeCursor;

class NodeChainTest {
	@Test
	void climbsTheHierarchyAndDropsTheLinksOfANodeOnEveryLevel() {
		GraphOwner root = new GraphOwner();
		GroupManager manager = new GroupManager(root);
		Node2 g = manager.createGroupNode(root);
		GraphOwner outer = manager.childGroup(g);
		Node2 h = manager.createGroupNode(outer);
		GraphOwner inner = manager.childGroup(h);
		Node2 a = inner.createNode();
		Node2 x = root.createNode();
		Node2 y = outer.createNode();
		manager.connect(a, x);
		manager.connect(a, y);
		manager.connect(y, x);

		NodeChain chain = GroupManager.chainFor(manager, inner);
		assertSame(g, chain.getParentChain().getItem());
		// The chain for inner has exactly two ancestors above it before reaching null.
		assertNull(chain.getParentChain().getParentChain().getParentChain());
		NodeCursor path = GroupManager.chainFor(manager, root).collectPath(a).iterator();
		for (Node2 n : new Node2[] { a, h, g }) {
			assertSame(n, path.getNode());
			path.stepForward();
		}
		assertFalse(path.hasNext());
		// a node outside the hierarchy has no path to the root
		assertNull(assertTimeoutPreemptively(Duration.ofSeconds(5), () -> GroupManager.chainFor(manager, root).collectPath(new GraphOwner().createNode())));

		// After a's edges are dropped, outer has none left and root keeps one: the y-x connection,
		// whose link, reached through g's first source, starts at y.
		chain.unselectAncestors(a);
		assertEquals(0, outer.edgeCount());
		assertEquals(1, root.edgeCount());
		assertSame(y, GroupManager.linkOf(manager, g.firstSource()).getFrom());
	}

	@Test
	void aGroupNodeLosesItsMembersFirst() {
		GraphOwner root = new GraphOwner();
		GroupManager manager = new GroupManager(root);
		Node2 g = manager.createGroupNode(root);
		Node2 h = manager.createGroupNode(manager.childGroup(g));
		GraphOwner inner = manager.childGroup(h);
		inner.createNode();
		// Unselecting the group node h empties its group and leaves h an ordinary node.
		GroupManager.chainFor(manager, manager.childGroup(g)).unselectAncestors(h);
		assertEquals(0, inner.nodeCount());
		assertFalse(manager.isGroupNode(h));
	}
}
