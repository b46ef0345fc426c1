package app.motion;

import app.layout.ports.GraphOwner;
import app.layout.ports.LayoutNode;
import app.reflect.Node2;
import app.reflect.NodeCursor;
import java.util.HashSet;

/**
 * Moves the layouts of nodes by an offset.
 */
public class Shifter {
	public static void move(GraphOwner g, Node2 n, double dx, double dy) {
		LayoutNode ln = g.layoutNodeOf(n);
		ln.setLocation(ln.getX() + dx, ln.getY() + dy);
	}

	/** Moves each node of c once, even when c holds it more than once. */
	public static void moveAll(GraphOwner g, NodeCursor c, double dx, double dy) {
		HashSet moved = new HashSet();
		for (; c.hasNext(); c.advance())
			if (moved.add(c.getNode())) move(g, c.getNode(), dx, dy);
	}
}
