/*
 * Writes the GraphOwner's layout node for each Node2 under the nodegraphics key, which
 * NodeRealizerInputHandler reads and RegistryOutputListener declares. Other items are skipped.
 */
package app.io.graphml.port;

import app.io.graphml.output.GraphMLWriteException;
import app.io.graphml.output.OutputHandler;
import app.io.graphml.output.WriteContext;
import app.layout.ports.GraphOwner;
import app.reflect.Node2;

/**
 * Writes the layout of each node of a GraphOwner.
 */
class NodeGraphOutputHandler implements OutputHandler {
  static final String KEY = "nodegraphics";

  /**
   * Takes the registry but keeps nothing of it, so the handler holds no state.
   */
  NodeGraphOutputHandler(GraphMLWriterRegistry registry) {
  }

  public void write(WriteContext context, Object item) throws GraphMLWriteException {
    if (item instanceof Node2 && ((Node2) item).getGroup() instanceof GraphOwner) {
      context.writeValue(KEY, ((GraphOwner) ((Node2) item).getGroup()).getLayoutNode((Node2) item));
    }
  }
}
