package app.layout.ports;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Shows the canvas of the current view of an editor.
 */
public class ViewHost extends JPanel {
	private View view;
	private final ViewListener viewListener = new ViewChangeHandler(this);

	public ViewHost(View view) {
		super(new BorderLayout());
		this.view = view;
		if (view != null) attachView(view);
	}

	/** Makes v the current view; the view listener swaps the canvases. */
	public void setView(View v) { viewListener.currentViewChanged(v); }

	void attachView(View v) {
		add(v.getCanvasComponent());
		revalidate();
		repaint();
	}

	void detachView(View v) {
		remove(v.getCanvasComponent());
		revalidate();
		repaint();
	}

	static boolean hasView(ViewHost h) { return h.view != null; }
	static View getView(ViewHost h) { return h.view; }
	static void setCurrentView(ViewHost h, View v) { h.view = v; }
}
