package app.layout.ports;

/** Runs changes on an edge whose fill is switched on but transparent. */
class FillOwner {
	/** Runs change on the transparent fill of edge, then puts back its fill colour and flag. */
	void withTransparentFill(EdgeDataAccess edge, Runnable change) {
		FillStep step = new RestoreFill(this, edge);
		step.applyTransparent();
		change.run();
		step.restore();
	}
}
