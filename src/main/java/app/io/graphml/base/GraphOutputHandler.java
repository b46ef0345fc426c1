/*
 * Writes layout data for items in a GraphLayout: a node gets its box under nodelayout, and an edge
 * gets itself under edgelayout so that LayoutInfoCodec can serialize its path. Any other item
 * writes nothing.
 */
package app.io.graphml.base;

import app.io.graphml.output.GraphMLWriteException;
import app.io.graphml.output.OutputHandler;
import app.io.graphml.output.WriteContext;
import app.layout.GraphLayout;
import app.reflect.Node2;
import app.reflect.Source;

/**
 * Writes the box of each node and the path of each edge of a GraphLayout.
 */
class GraphOutputHandler implements OutputHandler {
    static final String NODE_KEY = "nodelayout";
    static final String EDGE_KEY = "edgelayout";

    GraphOutputHandler(GraphMLHandlerBase handler) {
    }

    public void write(WriteContext context, Object item) throws GraphMLWriteException {
        if (item instanceof Node2 && ((Node2) item).getGroup() instanceof GraphLayout) {
            context.writeValue(NODE_KEY, ((GraphLayout) ((Node2) item).getGroup()).nodeBounds((Node2) item));
        } else if (item instanceof Source && ((Source) item).source().getGroup() instanceof GraphLayout) {
            // An edge counts as part of a GraphLayout when its source node's group is one; the
            // edge itself is passed as the value.
            context.writeValue(EDGE_KEY, item);
        }
    }
}
