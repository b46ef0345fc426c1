package app.reflect;

/**
 * A cell of a {@link SpanList}. A removed cell keeps its links, so a walk that removes the
 * current cell can still step on from it.
 */
public class ListNode {
	Object value;
	ListNode prev;
	ListNode next;

	ListNode(Object value) {
		this.value = value;
	}

	public Object value() { return value; }
	public Object getValue() { return value; }
	public void setValue(Object value) { this.value = value; }

	public ListNode next() { return next; }
}
