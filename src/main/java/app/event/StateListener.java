package app.event;

import java.util.EventListener;

/** Told of the state events of a source. */
public interface StateListener extends EventListener {
	void onEvent(StateEvent ev);
}
