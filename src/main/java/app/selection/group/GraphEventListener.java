/*
 * Receives each GraphChange that a GroupManager fires to its registered listeners.
 */
package app.selection.group;

public interface GraphEventListener {
	void onEvent(GraphChange event);
}
