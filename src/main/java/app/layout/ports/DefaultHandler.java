package app.layout.ports;

import app.reflect.Node2;

/**
 * The handler of a new tool action: the action needs nothing more done around a node.
 */
public class DefaultHandler implements ActionHandler {
	public void onAdded(Node2 n) {
	}

	public void onRemoved(Node2 n) {
	}
}
