package app.layout.sameLayer;

import app.reflect.SpanList;
import java.util.ArrayList;
import java.util.List;

/**
 * Nodes of one layer in their order, with the same-layer edges among them. Chains of kind 1 are
 * left alone.
 */
public class EdgeChain {
	private final int kind;
	private final SpanList nodes = new SpanList();
	private final List edges = new ArrayList();

	public EdgeChain(int kind) {
		this.kind = kind;
	}

	public int kind() { return kind; }
	public SpanList nodes() { return nodes; }
	public List edges() { return edges; }
}
