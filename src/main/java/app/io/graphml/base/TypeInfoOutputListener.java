/*
 * Before the graph is written, declares the nodelayout key for nodes and the edgelayout key for
 * edges, which are the names GraphOutputHandler writes its values under.
 */
package app.io.graphml.base;

import app.io.graphml.output.OutputListener;
import app.io.graphml.output.WriteContext;

/**
 * Declares the keys of the layout data.
 */
class TypeInfoOutputListener implements OutputListener {
    TypeInfoOutputListener(GraphMLHandlerBase handler) {
    }

    public void startDocument(WriteContext context) {
        context.writeKey(GraphOutputHandler.NODE_KEY, "node");
        context.writeKey(GraphOutputHandler.EDGE_KEY, "edge");
    }
}
