package app.layout.ports;

import app.reflect.Lookup;
import app.reflect.Source;

class ModelBinding extends BindingBase
{
    private final Source model;
    private final ModelHost host;

    ModelBinding(ModelHost t, Source c)
    {
        super(t);
        host = t;
        model = c;
    }

    /**
     * Resolves against the host's current model context on every call; nothing is cached.
     */
    Object compute(Lookup l)
    {
        return ModelHost.resolve(host, ModelHost.getModelContext(host), model, l);
    }
}
