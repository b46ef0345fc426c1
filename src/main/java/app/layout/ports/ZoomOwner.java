package app.layout.ports;

/** Runs changes on nodes laid out without their offsets. */
class ZoomOwner {
	/**
	 * Runs change with the offset of node zeroed and the node flagged changed, then puts the offset
	 * back. Returns the offset.
	 */
	app.util.Coordinates withoutOffset(LayoutNode node, Runnable change) {
		ZoomState state = new ZoomState(this, node);
		state.saveState();
		change.run();
		state.restoreState();
		return state;
	}
}
