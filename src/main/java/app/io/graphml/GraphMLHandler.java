/*
 * Drives the writing and reading of a graph: each call makes a fresh context over the registered
 * serializers or deserializers, lets the protected hooks fill it in a fixed order, and then hands
 * the graph and the stream to that context. The hook bodies here are empty, so a subclass decides
 * which properties, lookups, listeners and handlers a document gets. Codecs must be registered
 * before write or read is called, since each context is built over these lists when the call
 * starts.
 */
package app.io.graphml;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.io.graphml.input.GraphBuilder;
import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.InputContext;
import app.io.graphml.input.InputDeserializer;
import app.io.graphml.input.ReadContext;
import app.io.graphml.output.GraphMLWriteException;
import app.io.graphml.output.OutputContext;
import app.io.graphml.output.OutputSerializer;
import app.io.graphml.output.WriteContext;
import app.reflect.Graph;

/**
 * Writes and reads graphs as GraphML. Subclasses add codecs and fill the contexts in the hooks,
 * which write and read call in this order: properties, lookups, listeners, type handlers,
 * handlers (and on input the graph builder last).
 */
public class GraphMLHandler {
    /**
     * The namespace written when the context has no GraphMLProvider; on input, having no provider
     * means any namespace is accepted.
     */
    public static final String NAMESPACE = "http://graphml.graphdrawing.org/xmlns";

    private final List serializers = new ArrayList();
    /**
     * ReadContext.deserialize tries these in registration order and the first one that accepts an
     * element wins, so the order matters when two deserializers accept the same local name.
     */
    private final List deserializers = new ArrayList();

    protected void registerSerializer(OutputSerializer serializer) {
        serializers.add(serializer);
    }

    protected void registerDeserializer(InputDeserializer deserializer) {
        deserializers.add(deserializer);
    }

    public void write(Graph graph, OutputStream out) throws GraphMLWriteException {
        WriteContext context = new WriteContext(serializers);
        configureOutputProperties(graph, context);
        configureOutputLookup(graph, context);
        configureOutputListeners(graph, context);
        registerOutputTypeHandlers(graph, context);
        registerOutputHandlers(graph, context);
        // The document is written only after every hook has run, so all that the hooks add is in
        // place for the whole document.
        context.writeDocument(graph, out);
    }

    public void read(Graph graph, InputStream in) throws GraphMLParseException {
        ReadContext context = new ReadContext(deserializers);
        configureInputProperties(graph, context);
        configureInputLookup(graph, context);
        configureInputListeners(graph, context);
        registerInputTypeHandlers(graph, context);
        registerInputHandlers(graph, context);
        // Set after all the other hooks, so createGraphBuilder sees the fully configured context;
        // readDocument needs the builder, because readGraph makes every node and edge through it.
        context.setGraphBuilder(createGraphBuilder(context, graph));
        context.readDocument(graph, in);
    }

    protected void configureOutputProperties(Graph graph, OutputContext context) {
    }

    protected void configureOutputLookup(Graph graph, OutputContext context) {
    }

    protected void configureOutputListeners(Graph graph, OutputContext context) {
    }

    protected void registerOutputTypeHandlers(Graph graph, OutputContext context) {
    }

    protected void registerOutputHandlers(Graph graph, OutputContext context) {
    }

    protected void configureInputProperties(Graph graph, InputContext context) {
    }

    protected void configureInputLookup(Graph graph, InputContext context) {
    }

    protected void configureInputListeners(Graph graph, InputContext context) {
    }

    protected void registerInputTypeHandlers(Graph graph, InputContext context) {
    }

    protected void registerInputHandlers(Graph graph, InputContext context) {
    }

    /**
     * The base builder adds nodes and edges straight to the given graph and flattens groups into
     * it.
     */
    protected GraphBuilder createGraphBuilder(InputContext context, Graph graph) {
        return new GraphBuilder();
    }
}
