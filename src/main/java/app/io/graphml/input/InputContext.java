/*
 * Holds what a read needs beyond the shared properties and lookups: the listeners told of the
 * document, the handlers offered each data element in list order, and the graph builder, which
 * stays null until it is set.
 */
package app.io.graphml.input;

import java.util.ArrayList;
import java.util.List;

import app.io.graphml.HandlerContext;

/**
 * What reading uses: properties, lookups, input listeners, input handlers and the graph builder.
 */
public class InputContext extends HandlerContext {
    private final List inputListeners = new ArrayList();
    private final List inputHandlers = new ArrayList();
    private GraphBuilder graphBuilder;

    /**
     * Returns the field itself, so listeners are added by adding to this list.
     */
    public List getInputListeners() {
        return inputListeners;
    }

    public void addInputHandler(InputHandler handler) {
        inputHandlers.add(handler);
    }

    public List getInputHandlers() {
        return inputHandlers;
    }

    public GraphBuilder getGraphBuilder() {
        return graphBuilder;
    }

    public void setGraphBuilder(GraphBuilder graphBuilder) {
        this.graphBuilder = graphBuilder;
    }
}
