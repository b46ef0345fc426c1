package app.io.graphml.port;

import app.io.graphml.EmptyCodec;
import app.io.graphml.output.GraphMLWriteException;
import app.io.graphml.output.WriteContext;
import app.layout.ports.GraphOwner;
import app.reflect.Node2;

/**
 * Writes the label of each labelled node of a GraphOwner; LabelInputHandler reads it back.
 */
class LabelTypeHandler extends EmptyCodec {
  static final String KEY = "nodelabel";

  public void write(WriteContext context, Object item) throws GraphMLWriteException {
    if (item instanceof Node2 && ((Node2) item).getGroup() instanceof GraphOwner) {
      Object label = ((GraphOwner) ((Node2) item).getGroup()).comparisonKey((Node2) item);
      if (!"".equals(label)) {
        context.writeValue(KEY, label);
      }
    }
  }
}
