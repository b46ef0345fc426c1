/*
 * Claims the edgelayout data of edges, whether the key was declared under that id or mapped to it
 * by readKeys, and reads its value. The deserializer of that value, LayoutInfoCodec, applies the
 * path to the context's current edge, so the returned value is not kept here.
 */
package app.io.graphml.base;

import org.w3c.dom.Element;

import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.InputHandler;
import app.io.graphml.input.ReadContext;
import app.reflect.Source;

/**
 * Reads the path of an edge of a GraphLayout; LayoutInfoCodec applies it.
 */
class EdgeInputHandler implements InputHandler {
    EdgeInputHandler(GraphMLHandlerBase handler) {
    }

    public boolean read(ReadContext context, Object item, Element data) throws GraphMLParseException {
        if (!(item instanceof Source) || !GraphOutputHandler.EDGE_KEY.equals(context.getKeyName(data))) {
            return false;
        }
        context.readValue(data);
        return true;
    }
}
