package app.layout.ports;

/** A condition attached to an edge. */
public class Condition {
	private final EdgeDataAccess edgeAccess;

	Condition(EdgeDataAccess edgeAccess) {
		this.edgeAccess = edgeAccess;
	}

	public EdgeDataAccess getEdgeAccess() {
		return edgeAccess;
	}
}
