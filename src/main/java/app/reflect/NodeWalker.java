package app.reflect;

import java.util.Collection;

/**
 * Walks a fixed list of edges. remove() drops the edge last returned by next() from this walker.
 */
public class NodeWalker extends EdgeCursor {

	public NodeWalker(Collection edges) {
		super(edges);
	}

	public boolean valid() { return ok(); }
	public boolean hasNext() { return ok(); }
	public boolean hasCurrent() { return ok(); }
	public Source current() { return edge(); }
	public void advance() { pos++; }
	public void toFirst() { pos = 0; }
	public int size() { return list.size(); }

	public void remove() {
		list.remove(--pos);
	}
}
