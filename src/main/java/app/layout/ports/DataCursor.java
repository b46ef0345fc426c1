package app.layout.ports;

import java.util.List;

/**
 * Walks a list of items forwards or backwards; it runs off either end.
 */
public class DataCursor {
	private final List items;
	private int pos;

	public DataCursor(List items) {
		this.items = items;
	}

	public boolean hasCurrent() { return pos >= 0 && pos < items.size(); }
	public boolean hasMore() { return hasCurrent(); }
	public <T> T current() { return (T) items.get(pos); }
	public void advance() { pos++; }
	public void retreat() { pos--; }
	public void toLast() { pos = items.size() - 1; }
}
