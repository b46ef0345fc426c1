package app.layout.ports;

import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;

import app.reflect.Node2;
import app.reflect.NodeCursor;
import app.reflect.NodeMark;
import app.selection.group.BoundsProvider;
import app.selection.group.GroupManager;
import app.selection.group.ViewState;
import app.motion.Shifter;
import app.geom.Interval;

/**
 * Ungroups each selected groupable node and shifts it back so it keeps its previous position.
 */
public class SelectionAction2 extends ToolAction
{
    private boolean keepSelection;

    public SelectionAction2()
    {
        this(null);
    }

    public SelectionAction2(ActionContext d)
    {
        super(Nodes.label.toString(), d);
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        ActionContext d = findContext(actionevent);
        if (d != null)
            applyToSelection(d);
    }

    /**
     * Does nothing without a group manager. Candidates are gathered before any change, since
     * processing ungroups nodes and resets the selection.
     */
    public void applyToSelection(ActionContext d)
    {
        GraphOwner j = d.getEditor();
        GroupManager h = lookupBinding(j);
        if (h != null)
        {
            NodeMark x = new NodeMark();
            NodeCursor cursor = j.getSelectionCursor();
            while (cursor.hasNext())
            {
                Node2 n = cursor.next();
                if (isSelectable(j, n))
                    x.add(n);
                cursor.advance();
            }
            // Selection as it was before, re-selected afterwards only when the action is
            // repeatable.
            NodeMark x1 = new NodeMark(j.copySelection());
            j.beginBatch();
            try
            {
                j.setSelection(x.iterator());
                for(NodeCursor cursor1 = x.iterator(); cursor1.hasNext(); cursor1.advance())
                {
                    Node2 n1 = cursor1.next();
                    Node2 n2 = h.findGroupOf(n1);
                    if (n2 != null)
                    {
                        BoundsProvider k = j.layoutNodeOf(n2).getBoundsProvider();
                        // Group bounds are hidden while the node is processed and shown again even
                        // if processing throws.
                        boolean flag = k != null && k.isVisible();
                        if (flag)
                            k.setVisible(false);
                        try
                        {
                            processItem(n1, j);
                        }
                        finally
                        {
                            if (flag)
                                k.setVisible(true);
                        }
                    } else
                    {
                        processItem(n1, j);
                    }
                }

            }
            finally
            {
                j.endBatch();
            }
            if (isRepeatable())
            {
                for(NodeCursor cursor2 = x1.iterator(); cursor2.hasNext(); cursor2.advance())
                    j.setSelected(cursor2.next(), true);

            }
        }
    }

    protected boolean isSelectable(GraphOwner j, Node2 n)
    {
        GroupManager h = lookupBinding(j);
        // Needs the editor to have a group manager; it is only checked for null in
        // applyToSelection.
        return j.canSelect(n) && h.isGroupable(n);
    }

    /**
     * Handler hears about the node before and after alignment in one batch. The refresh runs after
     * the batch closes.
     */
    public void processItem(Node2 n, GraphOwner j)
    {
        j.beginBatch();
        try
        {
            notifyAdded(n, j);
            alignShape(j, n);
            notifyRemoved(n, j);
        }
        finally
        {
            j.endBatch();
        }
        j.refresh();
    }

    private void alignShape(GraphOwner j, Node2 n)
    {
        GroupManager h = lookupBinding(j);
        Interval v = j.positionOf(n);
        // Fellow members are copied before ungrouping.
        NodeMark x = new NodeMark(h.childGroup(h.groupOf(n)).getMembers());
        h.ungroup(n);

        LayoutNode ml = j.layoutNodeOf(n);
        normalizeShape(ml);

        // Example: if the position was (40,30) and the reset bounds read back at (0,0), everything
        // moves by (40,30).
        ml.setBounds(new Rectangle2D.Double());
        Rectangle2D.Double rectangularshape = ml.getBounds();
        // Former members move with the node by the same offset, keeping their relative layout.
        if (x.size() > 0)
        {
            x.add(n);
            Shifter.moveAll(j, x.iterator(), v.x - rectangularshape.x, v.y - rectangularshape.y);
        } else
        {
            Shifter.move(j, n, v.x - rectangularshape.x, v.y - rectangularshape.y);
        }
    }

    /**
     * Replaces a wrapper with its first child. Its expanded state is reapplied only when
     * keepSelection is set. An active view state is always switched off.
     */
    protected void normalizeShape(LayoutNode ml)
    {
        if (ml instanceof WrapperNode)
        {
            WrapperNode mt = (WrapperNode)ml;
            boolean flag = mt.isExpanded();
            ml = mt.getChild(0);
            mt.setChild(ml);
            if (isKeepSelection())
                mt.setExpanded(flag);
            if ((ml instanceof ViewState) && ((ViewState)ml).isActive())
                ((ViewState)ml).setActive(false);
        } else
        if ((ml instanceof ViewState) && ((ViewState)ml).isActive())
            ((ViewState)ml).setActive(false);
    }

    public boolean isKeepSelection()
    {
        return keepSelection;
    }

    public void setKeepSelection(boolean flag)
    {
        keepSelection = flag;
    }
}
