package app.layout.ports;

/** A memento: saveState before a change, restoreState after it. */
interface Restorable {
	void saveState();

	void restoreState();
}
