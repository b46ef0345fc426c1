package app.layout.ports;

/**
 * A filter attached to an edge; it can be selected.
 */
public class ContainerRealizer {
	private boolean selected;

	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }

	double x, y;

	/** Puts the centre of the realizer's box at (x, y). */
	public void locateAt(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
