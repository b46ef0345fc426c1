package app.layout.ports;

/**
 * A filter attached to an edge; it can be selected.
 */
public class ContainerRealizer {
	private boolean selected;

	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }
}
