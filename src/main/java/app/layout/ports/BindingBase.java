package app.layout.ports;

import app.reflect.Lookup;

/** A value of its host's models, computed for a data provider key. */
abstract class BindingBase {
	final ModelHost host;

	BindingBase(ModelHost host) {
		this.host = host;
	}

	abstract Object compute(Lookup l);
}
