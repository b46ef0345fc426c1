package app.layout.ports;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A model with observers. An owner that watches another passes on every message of the other to
 * its own observers.
 */
class ModelOwner {
	private final ArrayList observers = new ArrayList();

	void addObserver(ModelObserver observer) {
		observers.add(observer);
	}

	void watch(ModelOwner other) {
		other.addObserver(new ModelListener(this));
	}

	static void fireChange(ModelOwner owner, ModelMessage message) {
		for (Iterator it = owner.observers.iterator(); it.hasNext();)
			((ModelObserver) it.next()).onChange(message);
	}
}
