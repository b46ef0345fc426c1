/*
 * At the start of each written document, declares four data keys with their element kinds: node
 * graphics, edge graphics and node labels, plus the ColorTypeHandler key for edges. The registry
 * argument is not used.
 */
package app.io.graphml.port;

import app.io.graphml.output.OutputListener;
import app.io.graphml.output.WriteContext;

/**
 * Declares the keys of the registry's node and edge data.
 */
class RegistryOutputListener implements OutputListener {
  RegistryOutputListener(GraphMLWriterRegistry registry) {
  }

  public void startDocument(WriteContext context) {
    context.writeKey(NodeGraphOutputHandler.KEY, "node");
    context.writeKey(EdgeGraphOutputHandler.KEY, "edge");
    context.writeKey(LabelTypeHandler.KEY, "node");
    context.writeKey(ColorTypeHandler.KEY, "edge");
  }
}
