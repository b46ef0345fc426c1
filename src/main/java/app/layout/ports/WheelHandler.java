package app.layout.ports;

import java.awt.event.MouseWheelEvent;

/** Zooms a view with the wheel turned over its canvas: 1.25 times per notch, turned up zooms in. */
public class WheelHandler {
	private final View view;

	public WheelHandler(View view) {
		this.view = view;
		view.getCanvasComponent().addMouseWheelListener(new MouseWheelForwarder(this));
	}

	void mouseWheelMoved(MouseWheelEvent e) {
		view.setZoom(view.getZoom() * Math.pow(1.25, -e.getWheelRotation()));
		view.updateView();
	}
}
