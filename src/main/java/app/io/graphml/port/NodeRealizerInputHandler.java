/*
 * Reads nodegraphics data for Node2 items through KeyedInputHandler. The registry argument is not
 * used.
 */
package app.io.graphml.port;

import app.reflect.Node2;

class NodeRealizerInputHandler extends KeyedInputHandler {
  NodeRealizerInputHandler(GraphMLWriterRegistry registry) {
    super(NodeGraphOutputHandler.KEY, Node2.class);
  }
}
