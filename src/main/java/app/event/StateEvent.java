package app.event;

import java.util.EventObject;

/** A change of the state of its source; the type says which. */
public class StateEvent extends EventObject {
	private final int type;

	public StateEvent(Object source, int type) {
		super(source);
		this.type = type;
	}

	public int getType() { return type; }
}
