package app.reflect;

import java.util.HashMap;

/**
 * An {@link Ordering} whose values are set per item.
 */
public class MutableOrdering implements Ordering {
	private final HashMap map = new HashMap();

	public Object get(Object key) { return map.get(key); }
	public void set(Object key, Object value) { map.put(key, value); }
	public void clear() { map.clear(); }
}
