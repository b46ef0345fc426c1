package app.io.graphml.base;

import app.io.graphml.output.PortHandler;
import app.io.graphml.port.GroupingPortHandler;
import app.reflect.Graph;
import app.selection.group.GroupManager;

/**
 * Hierarchical node ids for a graph with a GroupManager; null, the plain ids, for any other.
 */
class PortHandlerFactory {
    static PortHandler create(Graph graph) {
        GroupManager gm = GroupManager.getInstance(graph);
        return gm == null ? null : new GroupingPortHandler(gm, graph);
    }
}
