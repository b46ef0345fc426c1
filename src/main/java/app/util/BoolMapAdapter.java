package app.util;

/** A map of objects to booleans, read and written through getBool and setBool. */
public abstract class BoolMapAdapter implements app.reflect.Ordering {
	public abstract boolean getBool(Object subject);

	public abstract void setBool(Object subject, boolean value);

	public Object get(Object key) {
		return Boolean.valueOf(getBool(key));
	}

	public void set(Object key, Object value) {
		setBool(key, ((Boolean) value).booleanValue());
	}
}
