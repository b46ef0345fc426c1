/*
 * Pairs a group with the node that contains it, so callers can climb outward through enclosing
 * groups via the manager. collectPath builds a node path from an item up toward this chain's
 * group. unselectAncestors strips the links that touch a node on each enclosing level.
 */
package app.selection.group;

import app.reflect.Graph;
import app.reflect.Node2;
import app.reflect.NodeMark;
import app.reflect.NodeWalker;
import app.reflect.Source;

class NodeChain {
    Graph group;
    Node2 item;
    private final GroupManager manager;

    NodeChain(final GroupManager manager, final Graph group, final Node2 item) {
        this.manager = manager;
        this.group = group;
        this.item = item;
    }

    Graph getParent() {
        // A null item gives a null parent, which also makes getParentChain return null and ends
        // outward walks.
        return (this.item != null) ? this.item.getGroup() : null;
    }

    NodeChain getParentChain() {
        final Graph parent = this.getParent();
        return ((parent != null) ? GroupManager.chainFor(this.manager, parent) : null);
    }

    Graph getGroup() {
        return this.group;
    }

    Node2 getItem() {
        return this.item;
    }

    /**
     * Returns a one-element mark when the item sits directly in this group. Otherwise the mark
     * holds the item, then the node standing for each enclosing group, innermost first. A null
     * result means the parents ran out before reaching this chain's group or the root.
     */
    NodeMark collectPath(final Node2 item) {
        if (item.getGroup() != this.group) {
            Graph group = item.getGroup();
            NodeMark path = new NodeMark();
            path.add(item);
            // climb until this chain's group or the root is reached
            while (group != null && group != this.group && GroupManager.FLAG == 0 && group != this.manager.getRoot()) {
                path.add(this.manager.nodeOf(group));
                group = this.manager.parentOf(group);
                if (GroupManager.FLAG != 0) {
                    break;
                }
            }
            if (group == null) {
                path = null;
            }
            return path;
        }
        else {
            final NodeMark path = new NodeMark();
            path.add(item);
            return path;
        }
    }

    /**
     * When the node owns a child group, that group is emptied and the node detached before the
     * link pass.
     */
    void unselectAncestors(final Node2 node) {
        if (this.manager.hasChildren(node)) {
            this.manager.childGroup(node).clear();
            this.manager.detach(node);
            this.unselectAncestors(node);
            if (GroupManager.FLAG == 0) {
                return;
            }
        }
        // Walks outward from this chain's item through each parent chain. On each level it removes
        // the sources whose link starts or ends at node from that level's group.
        Node2 current = this.getItem();
        NodeChain chain = this.getParentChain();
        // on every enclosing level, drop the links that touch the node
        while (chain != null) {
            // Sources are read from the current item while removals go to that item's group;
            // current then moves to the parent chain's item for the next level.
            final Graph group = current.getGroup();
            final NodeWalker walker = current.walker();
            while (walker.hasNext()) {
                final Source source = (Source)walker.next();
                final Link link = GroupManager.linkOf(this.manager, source);
                // Sources without a link are not removed from the group.
                if (link != null && (link.getFrom() == node || link.getTo() == node)) {
                    group.removeSource(source);
                }
                walker.remove();
            }
            current = chain.getItem();
            chain = chain.getParentChain();
        }
    }
}
