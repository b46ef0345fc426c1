package app.reflect;

/**
 * A doubly linked list of {@link ListNode} cells holding any values.
 */
public class SpanList {
	private ListNode head;
	private ListNode tail;
	private int size;

	public ListNode head() { return head; }
	public int size() { return size; }
	public boolean isEmpty() { return size == 0; }

	public Object first() { return head == null ? null : head.value; }
	public Object last() { return tail == null ? null : tail.value; }

	public ListNode next(ListNode cell) { return cell.next; }

	/** Appends o and returns its cell. */
	public ListNode add(Object o) {
		return insertBefore(o, null);
	}

	public ListNode addLast(Object o) {
		return insertBefore(o, null);
	}

	/** Inserts o before the given cell, or at the end when the cell is null. */
	public ListNode insertBefore(Object o, ListNode cell) {
		ListNode n = new ListNode(o);
		if (cell == null) {
			n.prev = tail;
			if (tail != null) tail.next = n; else head = n;
			tail = n;
		} else {
			n.next = cell;
			n.prev = cell.prev;
			if (cell.prev != null) cell.prev.next = n; else head = n;
			cell.prev = n;
		}
		size++;
		return n;
	}

	public void remove(ListNode cell) {
		if (cell.prev != null) cell.prev.next = cell.next; else head = cell.next;
		if (cell.next != null) cell.next.prev = cell.prev; else tail = cell.prev;
		size--;
	}

	/** Removes the iterator's current cell; the iterator can still step on with next(). */
	public void remove(SpanIterator it) {
		remove(it.cell);
	}

	/** Removes the first cell holding o. */
	public boolean remove(Object o) {
		for (ListNode n = head; n != null; n = n.next) {
			if (n.value == o || (o != null && o.equals(n.value))) {
				remove(n);
				return true;
			}
		}
		return false;
	}

	public void clear() {
		head = tail = null;
		size = 0;
	}

	public SpanIterator iterator() {
		return new SpanIterator(head);
	}

	/** Copies the values into a, which must hold size() elements, and returns it. */
	public Object[] toArray(Object[] a) {
		int i = 0;
		for (ListNode n = head; n != null; n = n.next) a[i++] = n.value;
		return a;
	}
}
