package app.io.graphml.port;

import app.io.graphml.input.GraphBuilder;
import app.layout.ports.GraphOwner;
import app.reflect.Graph;
import app.reflect.Node2;
import app.selection.group.GroupManager;

/**
 * Makes group nodes through the graph's GroupManager; their members go into the nested graph.
 */
class GroupingGraphBuilder extends GraphBuilder {
  public Node2 createGroupNode(Graph graph) {
    return GroupManager.getInstance(graph).createGroupNode((GraphOwner) graph);
  }

  public Graph getGroupGraph(Graph graph, Node2 node) {
    return GroupManager.getInstance(graph).childGroup(node);
  }
}
