package app.reflect;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Walks a fixed list of edges.
 */
public class EdgeCursor {
	final ArrayList list;
	int pos;

	public EdgeCursor(Collection edges) {
		this.list = new ArrayList(edges);
	}

	public boolean ok() { return pos >= 0 && pos < list.size(); }
	public Source edge() { return (Source) list.get(pos); }

	/** Returns the current edge and steps to the next one. */
	public Object next() { return list.get(pos++); }
}
