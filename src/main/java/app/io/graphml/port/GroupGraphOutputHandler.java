/*
 * Runs as an output handler for each item, and for a group node it calls back into writeGraph, so
 * the nested graph element ends up inside that node's element.
 */
package app.io.graphml.port;

import app.io.graphml.output.GraphMLWriteException;
import app.io.graphml.output.OutputHandler;
import app.io.graphml.output.WriteContext;
import app.reflect.Node2;
import app.selection.group.GroupManager;

/**
 * Writes the members of a group node as its nested graph.
 */
class GroupGraphOutputHandler implements OutputHandler {
  GroupGraphOutputHandler(GraphMLWriterRegistry registry) {
  }

  public void write(WriteContext context, Object item) throws GraphMLWriteException {
    // gm stays null for any item that is not a Node2, so only nodes reach the group check.
    GroupManager gm = item instanceof Node2 ? GroupManager.getInstance(((Node2) item).getGroup()) : null;
    if (gm != null && gm.isGroupNode((Node2) item)) {
      // The nested graph's id is the node's id plus a colon: node "n3" gives "n3:", and its edges
      // become "n3:e0", "n3:e1" and so on.
      context.writeGraph(gm.childGroup((Node2) item), context.getId((Node2) item) + ":");
    }
  }
}
