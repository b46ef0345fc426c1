package app.layout.ports;

/**
 * Something switched on and off by the state events of a source; its state listener is to be
 * registered with that source.
 */
class ToggleOwner {
	private boolean active;
	private final app.event.StateListener stateListener = new ToggleListener(this);

	app.event.StateListener getStateListener() { return stateListener; }

	boolean isActive() { return active; }

	static void setActive(ToggleOwner o, boolean active) {
		o.active = active;
	}
}
