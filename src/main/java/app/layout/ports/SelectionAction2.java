/*
 * Ungroups each selected node that the editor can select and its GroupManager marks as groupable.
 * The node keeps its on-screen position and its former group members move with it. The selection
 * is first narrowed to those nodes. Each node is then processed inside one outer batch, with the
 * enclosing group's visible bounds hidden meanwhile. Each node gets handler callbacks, an ungroup,
 * a layout normalisation and a shift back to where it stood. When the action is repeatable, the
 * earlier selection is selected again afterwards.
 */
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

public class SelectionAction2 extends ToolAction
{
    private boolean keepSelection;

    public SelectionAction2()
    {
        this(null);
    }

    public SelectionAction2(ActionContext context)
    {
        super(Nodes.label.toString(), context);
    }

    public void actionPerformed(ActionEvent e)
    {
        ActionContext context = findContext(e);
        if (context != null)
            applyToSelection(context);
    }

    public void applyToSelection(ActionContext context)
    {
        GraphOwner graph = context.getEditor();
        GroupManager groups = lookupBinding(graph);
        // With no GroupManager bound to the editor, the action does nothing at all.
        if (groups != null)
        {
            // Candidates are collected before anything changes, so the later selection and group
            // edits cannot disturb the walk over the selection cursor.
            NodeMark candidates = new NodeMark();
            NodeCursor cursor = graph.getSelectionCursor();
            while (cursor.hasNext())
            {
                Node2 n = cursor.next();
                if (isSelectable(graph, n))
                    candidates.add(n);
                // next() reads the current node and advance() moves on, so each pass needs both.
                cursor.advance();
            }
            // A snapshot taken before setSelection narrows the selection, used to select those
            // nodes again at the end.
            NodeMark previousSelection = new NodeMark(graph.copySelection());
            // The outer batch wraps every per-node batch and is closed in finally, even when
            // processing a node throws.
            graph.beginBatch();
            try
            {
                graph.setSelection(candidates.iterator());
                for(NodeCursor c = candidates.iterator(); c.hasNext(); c.advance())
                {
                    Node2 n = c.next();
                    Node2 group = groups.findGroupOf(n);
                    if (group != null)
                    {
                        BoundsProvider bounds = graph.layoutNodeOf(group).getBoundsProvider();
                        // Only bounds that are currently visible are hidden, so the finally block
                        // re-shows exactly those and leaves hidden ones hidden.
                        boolean hideBounds = bounds != null && bounds.isVisible();
                        if (hideBounds)
                            bounds.setVisible(false);
                        try
                        {
                            processItem(n, graph);
                        }
                        finally
                        {
                            if (hideBounds)
                                bounds.setVisible(true);
                        }
                    } else
                    {
                        processItem(n, graph);
                    }
                }

            }
            finally
            {
                graph.endBatch();
            }
            // Repeatable by default. This only adds the earlier nodes back to the selection; it
            // does not deselect the candidates.
            if (isRepeatable())
            {
                for(NodeCursor c = previousSelection.iterator(); c.hasNext(); c.advance())
                    graph.setSelected(c.next(), true);

            }
        }
    }

    /**
     * Assumes a GroupManager is bound to the graph. applyToSelection checks this before calling.
     */
    protected boolean isSelectable(GraphOwner graph, Node2 n)
    {
        GroupManager groups = lookupBinding(graph);
        return graph.canSelect(n) && groups.isGroupable(n);
    }

    /**
     * Handler hears about the node before and after ungrouping in one batch. The refresh runs after
     * the batch closes.
     */
    public void processItem(Node2 n, GraphOwner graph)
    {
        graph.beginBatch();
        try
        {
            notifyAdded(n, graph);
            ungroupInPlace(graph, n);
            notifyRemoved(n, graph);
        }
        finally
        {
            graph.endBatch();
        }
        graph.refresh();
    }

    private void ungroupInPlace(GraphOwner graph, Node2 n)
    {
        GroupManager groups = lookupBinding(graph);
        // Taken before the ungroup and the reshape, so the node can be shifted back to this spot
        // afterwards.
        Interval position = graph.positionOf(n);
        // Copied before ungroup runs, so the list stays usable after the grouping changes.
        NodeMark members = new NodeMark(groups.childGroup(groups.groupOf(n)).getMembers());
        groups.ungroup(n);

        LayoutNode layout = graph.layoutNodeOf(n);
        normalizeShape(layout);

        // The bounds are reset to an empty rectangle and then read back. The shift is the old
        // position minus the new origin: with position (40,25) and bounds at (0,0), everything
        // moves by (40,25).
        layout.setBounds(new Rectangle2D.Double());
        Rectangle2D.Double bounds = layout.getBounds();
        // The node is added to its former members and all of them move by the same offset, which
        // keeps their relative placement.
        if (members.size() > 0)
        {
            members.add(n);
            Shifter.moveAll(graph, members.iterator(), position.x - bounds.x, position.y - bounds.y);
        } else
        {
            Shifter.move(graph, n, position.x - bounds.x, position.y - bounds.y);
        }
    }

    /**
     * A WrapperNode gets its first child installed as its content. Its expanded flag is put back
     * only when keepSelection is set. An active ViewState is deactivated whether or not it was
     * wrapped.
     */
    protected void normalizeShape(LayoutNode layout)
    {
        if (layout instanceof WrapperNode)
        {
            WrapperNode wrapper = (WrapperNode)layout;
            boolean expanded = wrapper.isExpanded();
            layout = wrapper.getChild(0);
            wrapper.setChild(layout);
            if (isKeepSelection())
                wrapper.setExpanded(expanded);
            if ((layout instanceof ViewState) && ((ViewState)layout).isActive())
                ((ViewState)layout).setActive(false);
        } else
        if ((layout instanceof ViewState) && ((ViewState)layout).isActive())
            ((ViewState)layout).setActive(false);
    }

    /**
     * Read only by normalizeShape, where it decides whether the wrapper's expanded flag is
     * restored. It is false unless set.
     */
    public boolean isKeepSelection()
    {
        return keepSelection;
    }

    public void setKeepSelection(boolean keepSelection)
    {
        this.keepSelection = keepSelection;
    }
}
