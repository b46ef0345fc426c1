/*
 * Claims the nodelayout data of nodes and, when that data holds a box, moves and sizes the node in
 * its GraphLayout to match. Empty data is still claimed but changes nothing.
 */
package app.io.graphml.base;

import org.w3c.dom.Element;

import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.InputHandler;
import app.io.graphml.input.ReadContext;
import app.layout.Bounds;
import app.layout.GraphLayout;
import app.reflect.Node2;

/**
 * Reads the box of a node of a GraphLayout.
 */
class NodeInputHandler implements InputHandler {
    NodeInputHandler(GraphMLHandlerBase handler) {
    }

    public boolean read(ReadContext context, Object item, Element data) throws GraphMLParseException {
        if (!(item instanceof Node2) || !GraphOutputHandler.NODE_KEY.equals(context.getKeyName(data))) {
            return false;
        }
        Bounds b = (Bounds) context.readValue(data);
        // The node's group is cast to GraphLayout before the null check, so this handler must only
        // receive nodes of a GraphLayout.
        GraphLayout gl = (GraphLayout) ((Node2) item).getGroup();
        if (b != null) {
            gl.setLocation((Node2) item, b.x(), b.y());
            gl.setSize((Node2) item, b.width(), b.height());
        }
        return true;
    }
}
