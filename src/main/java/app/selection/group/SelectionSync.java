/*
 * Mirrors node selection in graphs into a GroupSelection's tree selection, turning each node into
 * the manager's path to it plus the node itself. Outside a batch each change is applied at once.
 * Inside one (depth above zero), additions and removals collect in two sets and are applied when
 * the outermost batch ends. A path added and then removed within one batch ends up only in
 * removedPaths, and the reverse holds too, so the last state wins.
 */
package app.selection.group;

import java.util.Collection;
import java.util.HashSet;

import javax.swing.tree.TreePath;

import app.layout.ports.GraphOwner;
import app.layout.SelectionEvent;
import app.layout.SelectionListener;
import app.reflect.GraphEvent;
import app.reflect.GraphListener;
import app.reflect.Node2;

class SelectionSync implements SelectionListener, GraphListener {
    /**
     * Count of open batches; graph events 12 and 13 raise and lower it.
     */
    int depth;
    Collection addedPaths;
    Collection removedPaths;
    private final GroupSelection selection;

    SelectionSync(final GroupSelection selection) {
        this.selection = selection;
        this.depth = 0;
        this.addedPaths = new HashSet();
        this.removedPaths = new HashSet();
    }

    /**
     * Selection state is read from the event's owner after the change, so one handler covers both
     * selecting and deselecting.
     */
    public void onGraph2DSelectionEvent(final SelectionEvent event) {
        if (event.getSubject() instanceof Node2) {
            final Node2 node = (Node2)event.getSubject();
            final TreePath path = new TreePath(this.selection.manager.pathTo(node)).pathByAddingChild(node);
            if (event.getOwner().isSelected(node)) {
                if (this.depth > 0) {
                    this.addedPaths.add(path);
                    this.removedPaths.remove(path);
                    if (GroupManager.FLAG == 0) {
                        return;
                    }
                }
                this.selection.addSelectionPath(path);
                if (GroupManager.FLAG == 0) {
                    return;
                }
            }
            if (this.depth > 0) {
                this.removedPaths.add(path);
                this.addedPaths.remove(path);
                if (GroupManager.FLAG == 0) {
                    return;
                }
            }
            this.selection.removeSelectionPath(path);
        }
    }

    public void onGraphEvent(final GraphEvent event) {
        if (event.getType() == 12) {
            ++this.depth;
            if (GroupManager.FLAG == 0) {
                return;
            }
        }
        if (event.getType() == 13) {
            --this.depth;
            // Only the outermost end applies the sets; inner ends return while the sets keep
            // filling.
            if (this.depth != 0) {
                return;
            }
            // Each set goes to selection.flush first, then, if still non-empty, is applied in one
            // array call and cleared for the next batch.
            this.selection.flush(this.addedPaths);
            if (!this.addedPaths.isEmpty()) {
                this.selection.addSelectionPaths((TreePath[])this.addedPaths.toArray(new TreePath[this.addedPaths.size()]));
                this.addedPaths.clear();
            }
            this.selection.flush(this.removedPaths);
            if (!this.removedPaths.isEmpty()) {
                this.selection.removeSelectionPaths((TreePath[])this.removedPaths.toArray(new TreePath[this.removedPaths.size()]));
                this.removedPaths.clear();
                if (GroupManager.FLAG == 0) {
                    return;
                }
            }
        }
        // Type 6 handles a node the same way as a selection event, but reads its state from the
        // node's own group, which must be a GraphOwner.
        if (event.getType() == 6) {
            final Node2 node = (Node2)event.getSubject();
            final GraphOwner group = (GraphOwner)node.getGroup();
            final TreePath path = new TreePath(this.selection.manager.pathTo(node)).pathByAddingChild(node);
            if (group.isSelected(node)) {
                if (this.depth > 0) {
                    this.addedPaths.add(path);
                    this.removedPaths.remove(path);
                    if (GroupManager.FLAG == 0) {
                        return;
                    }
                }
                this.selection.addSelectionPath(path);
                if (GroupManager.FLAG == 0) {
                    return;
                }
            }
            if (this.depth > 0) {
                this.removedPaths.add(path);
                this.addedPaths.remove(path);
                if (GroupManager.FLAG == 0) {
                    return;
                }
            }
            this.selection.removeSelectionPath(path);
        }
    }
}
