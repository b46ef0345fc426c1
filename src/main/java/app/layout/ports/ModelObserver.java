package app.layout.ports;

/** Told of a model's changes. */
interface ModelObserver {
	void onChange(ModelMessage message);
}
