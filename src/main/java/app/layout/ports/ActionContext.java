package app.layout.ports;

import java.awt.geom.Point2D;

/**
 * What an action works on: the view of an editor.
 */
public class ActionContext {
	private final View view;

	public ActionContext(View view) {
		this.view = view;
	}

	public Point2D getViewPoint() { return view.getViewPoint(); }
	public double getZoom() { return view.getZoom(); }
}
