package app.sweep;

import app.reflect.DoubleMap;

/**
 * A {@link DoubleMap} that stores its values in a delegate and reports
 * <code>offset + max(maxSeen - value, 0)</code>, where
 * <code>maxSeen</code> is the largest finite value set so far.
 * Non-finite stored values are reported as 0.
 */
class RunningMaxMap implements DoubleMap {
    private final DoubleMap delegate;
    private final double offset;
    private double maxSeen;

    private RunningMaxMap(DoubleMap delegate, double offset) {
        this.delegate = delegate;
        this.offset = offset;
        // Starting at the lowest finite double means the first finite value set becomes the
        // maximum.
        maxSeen = -Double.MAX_VALUE;
    }

    /**
     * Accesses the delegate map for external inspection.
     */
    public DoubleMap getDelegate() { return delegate; }

    /**
     * Values that are not Double are ignored.
     */
    public void setValue(Object key, Object value) {
        if (value instanceof Double)
            setDouble(key, ((Double) value).doubleValue());
    }

    public void setDouble(Object key, double value) {
        delegate.setDouble(key, value);
        // Infinite values are stored in the delegate but never raise maxSeen. maxSeen never
        // decreases, even when the key holding it is overwritten.
        if (Double.isInfinite(value)) return;
        if (!Double.isNaN(value) && value > maxSeen)
            maxSeen = value;
    }

    public Object get(Object key) {
        return new Double(getDouble(key));
    }

    public double getDouble(Object key) {
        double value = delegate.getDouble(key);
        if (Double.isNaN(value) ||
            Double.isInfinite(value)) {
            // non-finite values are reported as 0
            return 0.0;
        } else {
            // For example, with values 3, 7, 5 and offset 2, key 5 gives 4 and key 7 gives 2. With
            // no finite value set yet, the result is offset.
            return offset + Math.max(maxSeen - value, 0.0);
        }
    }

    public void setInt(Object key, int value) {
        throw new UnsupportedOperationException();
    }

    public void setBool(Object key, boolean value) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the raw delegate value, not the transformed one.
     */
    public Object getObject(Object key) {
        return delegate.get(key);
    }

    public int getInt(Object key) {
        throw new UnsupportedOperationException();
    }

    public boolean getBool(Object key) {
        throw new UnsupportedOperationException();
    }

    public double getRawDouble(Object key) {
        return delegate.getDouble(key);
    }

    static RunningMaxMap wrap(DoubleMap delegate, double offset) {
        return new RunningMaxMap(delegate, offset);
    }
}
