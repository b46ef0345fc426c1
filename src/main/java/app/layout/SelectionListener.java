package app.layout;

/** Told when the selection of an item of a graph changed. */
public interface SelectionListener {
	void onGraph2DSelectionEvent(SelectionEvent event);
}
