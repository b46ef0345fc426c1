package app.layout.ports;

/** The view an action works in. */
public class ActionContext {
	double zoom = 1;

	public double getZoom() {
		return zoom;
	}
}
