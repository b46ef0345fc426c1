/*
 * Cursor over a node's source list that reports, at each step, the node the manager's node map
 * holds for the current source's target. retreat and advance stop at the ends by falling back to
 * the first or last source. stepBack and stepForward can run off to null, which ends iteration
 * because hasNext turns false.
 */
package app.selection.group;

import app.reflect.Node2;
import app.reflect.NodeCursor;
import app.reflect.Source;

final class NodeIterator implements NodeCursor {
    Node2 owner;
    Source current;
    private final GroupManager manager;

    NodeIterator(final GroupManager manager, final Node2 owner) {
        this.manager = manager;
        this.owner = owner;
        this.current = owner.firstSource();
    }

    public Object getValue() {
        return GroupManager.nodeMap(this.manager).get(this.current.getTarget());
    }

    public void retreat() {
        this.current = this.current.previous();
        if (this.current == null) {
            this.current = this.owner.firstSource();
        }
    }

    public void advance() {
        this.current = this.current.next();
        if (this.current == null) {
            this.current = this.owner.lastSource();
        }
    }

    public void stepBack() {
        this.current = this.current.previous();
    }

    public Node2 getNode() {
        return (Node2)GroupManager.nodeMap(this.manager).get(this.current.getTarget());
    }

    public boolean hasNext() {
        return this.current != null;
    }

    public void stepForward() {
        this.current = this.current.next();
    }

    /**
     * Counts all of the owner's sources, not just those still ahead of the cursor.
     */
    public int size() {
        return this.owner.sourceCount();
    }

    public void rewindToFirst() {
        this.current = this.owner.firstSource();
    }

    public void moveToLast() {
        this.current = this.owner.lastSource();
    }
}
