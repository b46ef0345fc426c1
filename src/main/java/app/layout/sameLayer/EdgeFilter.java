package app.layout.sameLayer;

import app.reflect.Source;

/**
 * Tells the router which same-layer edges it must leave as they are.
 */
public interface EdgeFilter {
	boolean accept(Source edge);
}
