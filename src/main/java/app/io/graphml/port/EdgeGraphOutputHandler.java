package app.io.graphml.port;

import app.io.graphml.output.GraphMLWriteException;
import app.io.graphml.output.OutputHandler;
import app.io.graphml.output.WriteContext;
import app.layout.ports.GraphOwner;
import app.reflect.Source;

/**
 * Writes the data of each edge of a GraphOwner, kept by the graph that holds the edge.
 */
class EdgeGraphOutputHandler implements OutputHandler {
  static final String KEY = "edgegraphics";

  EdgeGraphOutputHandler(GraphMLWriterRegistry registry) {
  }

  public void write(WriteContext context, Object item) throws GraphMLWriteException {
    if (item instanceof Source && ((Source) item).getGroup() instanceof GraphOwner) {
      Source e = (Source) item;
      context.writeValue(KEY, ((GraphOwner) e.getGroup()).getEdgeData(e));
    }
  }
}
