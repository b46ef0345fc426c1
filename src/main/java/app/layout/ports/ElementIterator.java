package app.layout.ports;

import app.reflect.NodeCursor;
import app.reflect.NodeWalker;
import app.reflect.Node2;
import app.reflect.Source;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The element iterator of a {@link GraphOwner}: each refill adds the data of the next node, then of
 * the next edge, that gives any under the flags; reversed, edges come first, from the last.
 */
class ElementIterator extends GraphElementIterator {
	private final ArrayList items = new ArrayList();
	private final boolean reversed;

	ElementIterator(GraphOwner graph, int flags, boolean reversed) {
		super(graph, flags);
		this.reversed = reversed;
		for (NodeCursor nc = graph.nodeCursor(); nc.valid(); nc.stepForward()) items.add(nc.node());
		for (NodeWalker w = graph.createWalker(); w.valid(); w.advance()) items.add(w.current());
		if (reversed) Collections.reverse(items);
	}

	void refill() {
		while (buffer.isEmpty() && !items.isEmpty()) {
			Object o = items.remove(0);
			if (o instanceof Node2) {
				if (reversed) addNodeDataReversed((Node2) o); else addNodeData((Node2) o);
			} else if (reversed) {
				addEdgeDataReversed((Source) o);
			} else {
				addEdgeData((Source) o);
			}
		}
	}
}
