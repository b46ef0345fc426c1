package app.util;

/**
 * Base of the maps that give a value for a key. accepts tells whether a key belongs to the map.
 */
public abstract class Matcher {
	public boolean accepts(Object key) {
		return true;
	}

	public abstract Object get(Object key);
}
