package app.reflect;

/**
 * Maps keys to double values.
 */
public interface DoubleMap {
	Object get(Object key);
	double getDouble(Object key);
	void setDouble(Object key, double value);
}
