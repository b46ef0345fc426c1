package app.layout.ports;

import app.reflect.Lookup;

/** A value of its host's models, computed for a data provider key. */
abstract class BindingBase {
	BindingBase(ModelHost host) {
	}

	abstract Object compute(Lookup key);
}
