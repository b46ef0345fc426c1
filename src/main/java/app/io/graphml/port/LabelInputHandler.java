/*
 * Reads the data under LabelTypeHandler.KEY, only for nodes, through the deserializers.
 */
package app.io.graphml.port;

import app.reflect.Node2;

class LabelInputHandler extends KeyedInputHandler {
  LabelInputHandler(GraphMLWriterRegistry registry) {
    super(LabelTypeHandler.KEY, Node2.class);
  }
}
