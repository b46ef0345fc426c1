package app.reflect;

/**
 * Walks the cells of a {@link SpanList}: hasNext() tells whether there is a current value, next()
 * steps to the following cell.
 */
public class SpanIterator {
	ListNode cell;

	SpanIterator(ListNode first) {
		this.cell = first;
	}

	public boolean hasNext() { return cell != null; }
	public Object current() { return cell.value; }
	public void next() { cell = cell.next; }
}
