package app.io.graphml.base;

import org.w3c.dom.Element;

import app.io.graphml.input.InputListener;
import app.io.graphml.input.ReadContext;

/**
 * Lets layout data declared under other key ids but named as the layout keys be read.
 */
class PropertyInputListener implements InputListener {
    PropertyInputListener(GraphMLHandlerBase handler) {
    }

    public void startDocument(ReadContext context, Element root) {
        context.readKeys(root, new String[] {GraphOutputHandler.NODE_KEY, GraphOutputHandler.EDGE_KEY});
    }
}
