package app.reflect;

/**
 * A list of changed graph items.
 */
public class ItemChange extends SpanList {
	public ItemChange() {
	}

	/** A change of the one item given. */
	public ItemChange(Source item) {
		add(item);
	}

	/** The items of this change, as edges. */
	public NodeWalker cursor() {
		return new NodeWalker(java.util.Arrays.asList(toArray(new Object[size()])));
	}
}
