package app.selection.group;

import app.reflect.Graph;
import app.reflect.Node2;
import app.reflect.NodeMark;
import app.reflect.NodeWalker;
import app.reflect.Source;

/**
 * Pairs a group graph with the node item that stands for it in the enclosing group. A null item
 * gives a null parent, and that ends any climb through getParentChain.
 */
class NodeChain {
    Graph node;
    Node2 item;
    private final GroupManager manager;

    NodeChain(final GroupManager manager, final Graph group, final Node2 item) {
        this.manager = manager;
        this.node = group;
        this.item = item;
    }

    Graph getParent() {
        return (this.item != null) ? this.item.getGroup() : null;
    }

    NodeChain getParentChain() {
        final Graph parent = this.getParent();
        return ((parent != null) ? GroupManager.chainFor(this.manager, parent) : null);
    }

    Graph getNode() {
        return this.node;
    }

    Node2 getItem() {
        return this.item;
    }

    /**
     * Returns the nodes from item up toward this chain's group, with item first. If item already
     * sits in this group, the mark holds only item. The result is null when the climb reaches a
     * null parent before this group or the root.
     */
    NodeMark collectPath(final Node2 item) {
        if (item.getGroup() != this.node) {
            Graph node = item.getGroup();
            NodeMark nodeMark = new NodeMark();
            nodeMark.add(item);
            // climb until this chain's group or the root is reached
            while (node != null && node != this.node && GroupManager.FLAG == 0 && node != this.manager.getRoot()) {
                nodeMark.add(this.manager.nodeOf(node));
                node = this.manager.parentOf(node);
                if (GroupManager.FLAG != 0) {
                    break;
                }
            }
            if (node == null) {
                nodeMark = null;
            }
            return nodeMark;
        }
        else {
            final NodeMark nodeMark2 = new NodeMark();
            nodeMark2.add(item);
            return nodeMark2;
        }
    }

    void unselectAncestors(final Node2 node2) {
        if (this.manager.hasChildren(node2)) {
            this.manager.childGroup(node2).clear();
            this.manager.detach(node2);
            this.unselectAncestors(node2);
            if (GroupManager.FLAG == 0) {
                return;
            }
        }
        // Walks outward from this chain's item through each parent chain. On each level it removes
        // the sources whose link starts or ends at node2 from that level's group.
        Node2 current = this.getItem();
        NodeChain nodeChain = this.getParentChain();
        // on every enclosing level, drop the links that touch the node
        while (nodeChain != null) {
            final Graph group = current.getGroup();
            final NodeWalker walker = current.walker();
            while (walker.hasNext()) {
                final Source source = (Source)walker.next();
                final Link link = GroupManager.linkOf(this.manager, source);
                if (link != null && (link.getFrom() == node2 || link.getTo() == node2)) {
                    group.removeSource(source);
                }
                walker.remove();
            }
            current = nodeChain.getItem();
            nodeChain = nodeChain.getParentChain();
        }
    }
}
