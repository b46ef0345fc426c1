package app.layout.ports;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import app.selection.group.GroupManager;
import app.reflect.Node2;

/**
 * New actions start with a default handler and are repeatable.
 */
public abstract class ToolAction extends AbstractAction
{
    protected final ActionContext context;
    private ActionHandler handler;
    private boolean repeatable;

    protected ToolAction(String s, ActionContext d)
    {
        super(s);
        handler = new DefaultHandler();
        repeatable = true;
        context = d;
    }

    public ActionHandler getHandler()
    {
        return handler;
    }

    public void setHandler(ActionHandler i)
    {
        handler = i;
    }

    protected GroupManager lookupBinding(GraphOwner j)
    {
        return GroupManager.forEditor(j);
    }

    protected ActionContext findContext(ActionEvent actionevent)
    {
        // Construction-time context is passed along with the event.
        return Nodes.contextFor(actionevent, context);
    }

    public boolean isRepeatable()
    {
        return repeatable;
    }

    public void setRepeatable(boolean flag)
    {
        repeatable = flag;
    }

    /**
     * A null handler is allowed; the notification is then skipped.
     */
    protected void notifyAdded(Node2 n, GraphOwner j)
    {
        ActionHandler i = getHandler();
        if (i != null)
            i.onAdded(n);
    }

    protected void notifyRemoved(Node2 n, GraphOwner j)
    {
        ActionHandler i = getHandler();
        if (i != null)
            i.onRemoved(n);
    }
}
