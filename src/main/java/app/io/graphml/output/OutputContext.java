/*
 * Extends HandlerContext with two ordered lists that WriteContext walks: output listeners hear
 * when the document starts, and output handlers write each item's data in the order they were
 * added.
 */
package app.io.graphml.output;

import java.util.ArrayList;
import java.util.List;

import app.io.graphml.HandlerContext;

/**
 * What writing uses: properties, lookups, output listeners and output handlers.
 */
public class OutputContext extends HandlerContext {
    private final List outputListeners = new ArrayList();
    private final List outputHandlers = new ArrayList();

    public List getOutputListeners() {
        return outputListeners;
    }

    public void addOutputHandler(OutputHandler handler) {
        outputHandlers.add(handler);
    }

    public List getOutputHandlers() {
        return outputHandlers;
    }
}
