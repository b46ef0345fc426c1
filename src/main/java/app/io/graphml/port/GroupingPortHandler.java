package app.io.graphml.port;

import app.io.graphml.output.PortHandler;
import app.reflect.Graph;
import app.reflect.Node2;
import app.selection.group.GroupManager;

/**
 * Ids for the nodes of a group hierarchy: a member's id is its group node's id, "::" and its own,
 * so that nodes of different nested graphs never share one.
 */
public class GroupingPortHandler implements PortHandler {
  private final GroupManager groupManager;

  public GroupingPortHandler(GroupManager groupManager, Graph graph) {
    this.groupManager = groupManager;
  }

  public String getId(Node2 node) {
    Node2 group = groupManager.getGroupNode(node);
    return (group == null ? "" : getId(group) + "::") + "n" + node.index();
  }
}
