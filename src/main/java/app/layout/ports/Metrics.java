package app.layout.ports;

import app.geom.Interval;
import app.reflect.SpanIterator;
import app.reflect.SpanList;

/** Measures of a view: a length in model units and the view it is shown in. */
class Metrics {
	private final double length;
	private final ActionContext view;

	Metrics(double length, ActionContext view) {
		this.length = length;
		this.view = view;
	}

	double getLength() { return length; }
	ActionContext getView() { return view; }

	/** The span of spans (each an {@link Interval} from start to end) that holds shape's x, or null. */
	Interval locate(SpanList spans, Interval shape) {
		for (SpanIterator it = spans.iterator(); it.hasNext(); it.next()) {
			Interval span = (Interval) it.current();
			if (span.start <= shape.x && shape.x <= span.end)
				return span;
		}
		return null;
	}
}
