package app.layout.ports;

/** Makes an edge's fill transparent for a while and puts it back. */
interface FillStep {
	void applyTransparent();

	void restore();
}
