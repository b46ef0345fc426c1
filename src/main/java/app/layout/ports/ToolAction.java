/*
 * Base for Swing actions that may hold a fixed ActionContext and resolve the working context from
 * an event through Nodes.contextFor. They fetch the editor's GroupManager and forward node added
 * and removed notices to a replaceable ActionHandler. The repeatable flag starts true.
 */
package app.layout.ports;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import app.selection.group.GroupManager;
import app.reflect.Node2;

public abstract class ToolAction extends AbstractAction
{
    protected final ActionContext context;
    private ActionHandler handler;
    private boolean repeatable;

    protected ToolAction(String name, ActionContext context)
    {
        super(name);
        // A DefaultHandler is installed by default. Setting the handler to null silences both
        // notify methods, since each checks for null.
        handler = new DefaultHandler();
        repeatable = true;
        this.context = context;
    }

    public ActionHandler getHandler()
    {
        return handler;
    }

    public void setHandler(ActionHandler handler)
    {
        this.handler = handler;
    }

    protected GroupManager lookupBinding(GraphOwner graph)
    {
        return GroupManager.forEditor(graph);
    }

    protected ActionContext findContext(ActionEvent e)
    {
        return Nodes.contextFor(e, context);
    }

    public boolean isRepeatable()
    {
        return repeatable;
    }

    public void setRepeatable(boolean repeatable)
    {
        this.repeatable = repeatable;
    }

    protected void notifyAdded(Node2 n, GraphOwner graph)
    {
        ActionHandler handler = getHandler();
        if (handler != null)
            handler.onAdded(n);
    }

    protected void notifyRemoved(Node2 n, GraphOwner graph)
    {
        ActionHandler handler = getHandler();
        if (handler != null)
            handler.onRemoved(n);
    }
}
