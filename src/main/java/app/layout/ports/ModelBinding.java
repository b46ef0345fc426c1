/*
 * Resolves its source item through ModelHost.resolve, against the model context of the host it was
 * built with, and passes the lookup through unchanged.
 */
package app.layout.ports;

import app.reflect.Lookup;
import app.reflect.Source;

class ModelBinding extends BindingBase
{
    private final Source item;
    private final ModelHost host;

    ModelBinding(ModelHost host, Source item)
    {
        super(host);
        this.host = host;
        this.item = item;
    }

    Object compute(Lookup l)
    {
        return ModelHost.resolve(host, ModelHost.getModelContext(host), item, l);
    }
}
