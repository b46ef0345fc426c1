package app.layout.ports;

import app.model.Kind;

/**
 * The kind of an element that refers to a port of its node.
 */
public class AttributeFinder implements Kind {
	/** The port reference of the layout, or null when the layout has no such port. */
	public static EdgePorts find(LayoutNode ln, Object reference) {
		return ln.ports.contains(reference) ? (EdgePorts) reference : null;
	}
}
