/*
 * Receives a SelectionEvent naming the GraphOwner and the changed node or edge.
 */
package app.layout;

public interface SelectionListener {
	void onGraph2DSelectionEvent(SelectionEvent event);
}
