package app.reflect;

/**
 * A data provider that gives a value for a graph item.
 */
public interface Ordering {
	Object get(Object key);
}
