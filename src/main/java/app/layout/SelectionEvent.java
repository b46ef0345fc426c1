package app.layout;

import app.layout.ports.GraphOwner;

/**
 * Tells that the selection of a node or edge of a graph changed.
 */
public class SelectionEvent {
	private final GraphOwner owner;
	private final Object subject;

	public SelectionEvent(GraphOwner owner, Object subject) {
		this.owner = owner;
		this.subject = subject;
	}

	public GraphOwner getOwner() { return owner; }
	public Object getSubject() { return subject; }
}
