package app.layout.ports;

import app.reflect.Graph;
import app.reflect.Lookup;
import app.reflect.Ordering;
import app.reflect.Source;

/**
 * Binds items to its current model context, a graph that may be replaced: a binding reads the
 * item's value from the data provider of the context it finds when asked.
 */
class ModelHost {
	Graph context;

	ModelHost(Graph context) {
		this.context = context;
	}

	BindingBase bind(Source item) {
		return new ModelBinding(this, item);
	}

	static Graph getModelContext(ModelHost host) {
		return host.context;
	}

	/** The value of item in the data provider that context holds under l, or null. */
	static Object resolve(ModelHost host, Graph context, Source item, Lookup l) {
		Ordering provider = context.lookup(l);
		return provider == null ? null : provider.get(item);
	}
}
