package app.layout.ports;

import javax.swing.JComponent;

/**
 * An overview of a view. While its client property "Overview.AllowKeyboardNavigation" is
 * Boolean.TRUE the arrow keys pan the view and keypad plus and minus zoom it.
 */
public class Overview extends JComponent {
	final View view;

	public Overview(View view) {
		this.view = view;
		setFocusable(true);
		addKeyListener(new KeyNavigator(this));
	}

	/** Moves the view so that the world point (x, y) lies at fraction f of the canvas' width and height. */
	void focusView(double x, double y, double f) {
		JComponent c = view.getCanvasComponent();
		view.setViewPoint(x - c.getWidth() * f / view.getZoom(), y - c.getHeight() * f / view.getZoom());
		view.updateView();
	}
}
