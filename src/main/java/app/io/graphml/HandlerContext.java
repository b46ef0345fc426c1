package app.io.graphml;

import java.util.HashMap;

/**
 * The properties and lookups shared by the input and the output context.
 */
public class HandlerContext {
    private final HashMap properties = new HashMap();
    private final HashMap lookups = new HashMap();

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    /** Whether the property key is set to Boolean.TRUE. */
    public boolean isSet(String key) {
        return Boolean.TRUE.equals(properties.get(key));
    }

    public void setLookup(Class type, Object value) {
        lookups.put(type, value);
    }

    public Object lookup(Class type) {
        return lookups.get(type);
    }
}
