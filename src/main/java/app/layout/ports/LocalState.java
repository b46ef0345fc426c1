package app.layout.ports;

/** The state each thread keeps for itself: a weak registry of cached values. */
class LocalState {
	private static final ThreadLocalState STATE = new ThreadLocalState();

	final WeakRegistry registry = new WeakRegistry(null);

	/** The state of the calling thread. */
	static LocalState current() {
		return (LocalState) STATE.get();
	}
}
