/*
 * Receives each GraphEvent that a graph fires to its single set listener.
 */
package app.reflect;

public interface GraphListener {
	void onGraphEvent(GraphEvent event);
}
