package app.layout.ports;

import app.reflect.Node2;

/**
 * Hears a tool action before (onAdded) and after (onRemoved) it works on a node.
 */
public interface ActionHandler {
	void onAdded(Node2 n);
	void onRemoved(Node2 n);
}
