package app.layout.ports;

/**
 * A condition attached to an edge; it can be selected.
 */
public class Condition {
	private boolean selected;

	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }

	private EdgeDataAccess edgeAccess;

	public Condition() { }

	Condition(EdgeDataAccess edgeAccess) {
		this.edgeAccess = edgeAccess;
	}

	public EdgeDataAccess getEdgeAccess() {
		return edgeAccess;
	}
}
