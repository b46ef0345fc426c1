package app.layout.ports;

/**
 * The ports (get/size) and labels (at/count) of a node, as {@link GraphElementIterator} reads
 * them.
 */
class Container {
	/** When set, the element iterators take only the first port, label or bend of each item. */
	static boolean stop;

	private final LayoutNode node;

	Container(LayoutNode node) {
		this.node = node;
	}

	int size() { return node.ports.size(); }
	Object get(int i) { return node.ports.get(i); }
	int count() { return node.labels.size(); }
	Object at(int i) { return node.labels.get(i); }
}
