/*
 * Lets GraphML reading and writing carry layout data on top of the inherited handler. The
 * constructor registers the same two codec types twice, once as serializers and once as
 * deserializers. On input it adds a property listener, wraps the graph builder when
 * LayoutGraphBuilder accepts the graph, and adds edge and node handlers for GraphLayout graphs. On
 * output it adds a type-info listener, a PortHandler lookup, and group and graph handlers for
 * GraphLayout graphs. Each added piece comes from a protected factory method; a null listener or
 * port handler is skipped.
 */
package app.io.graphml.base;

import app.reflect.Graph;
import app.io.graphml.GraphMLHandler;
import app.io.graphml.input.GraphBuilder;
import app.io.graphml.input.InputContext;
import app.io.graphml.input.InputHandler;
import app.io.graphml.input.InputListener;
import app.io.graphml.output.OutputContext;
import app.io.graphml.output.OutputHandler;
import app.io.graphml.output.OutputListener;
import app.io.graphml.output.PortHandler;
import app.layout.GraphLayout;

public class GraphMLHandlerBase extends GraphMLHandler {
    public static int serialVersionCount;

    /**
     * Serializers are registered before deserializers, and each registration gets its own codec
     * instances.
     */
    public GraphMLHandlerBase() {
        registerDefaultSerializers();
        registerDefaultDeserializers();
    }

    protected void configureInputListeners(Graph graph, InputContext context) {
        super.configureInputListeners(graph, context);
        InputListener listener = createPropertyHandler(graph, context);
        // A null from createPropertyHandler leaves the listener list as the superclass configured
        // it.
        if (listener != null) {
            context.getInputListeners().add(listener);
        }
    }

    protected InputListener createPropertyHandler(Graph graph, InputContext context) {
        return new PropertyInputListener(null);
    }

    protected GraphBuilder createGraphBuilder(InputContext context, Graph graph) {
        GraphBuilder builder = super.createGraphBuilder(context, graph);
        // When isApplicable rejects the graph, the builder from the superclass is returned
        // unchanged; otherwise it is passed into a new LayoutGraphBuilder.
        if (LayoutGraphBuilder.isApplicable(graph)) {
            builder = new LayoutGraphBuilder(builder);
        }
        return builder;
    }

    protected void registerInputHandlers(Graph graph, InputContext context) {
        super.registerInputHandlers(graph, context);
        // Only GraphLayout graphs get these two handlers, edge handler first, after all handlers
        // the superclass registered.
        if (graph instanceof GraphLayout) {
            context.addInputHandler(this.createEdgeHandler());
            context.addInputHandler(this.createNodeHandler());
        }

    }

    protected InputHandler createNodeHandler() {
        return new NodeInputHandler(this);
    }

    protected InputHandler createEdgeHandler() {
        return new EdgeInputHandler(this);
    }

    private void registerDefaultDeserializers() {
        super.registerDeserializer(new LayoutDataCodec(null));
        super.registerDeserializer(new LayoutInfoCodec(null));
    }

    protected void configureOutputListeners(Graph graph, OutputContext context) {
        super.configureOutputListeners(graph, context);
        OutputListener listener = createTypeInfoHandler(graph, context);
        if (listener != null) {
            context.getOutputListeners().add(listener);
        }
    }

    protected OutputListener createTypeInfoHandler(Graph graph, OutputContext context) {
        return new TypeInfoOutputListener(null);
    }

    protected void configureOutputLookup(Graph graph, OutputContext context) {
        super.configureOutputLookup(graph, context);
        PortHandler portHandler = createPortHandler(graph, context);
        // With no port handler, this method sets no PortHandler lookup.
        if (portHandler != null) {
            context.setLookup(PortHandler.class, portHandler);
        }
    }

    protected PortHandler createPortHandler(Graph graph, OutputContext context) {
        return PortHandlerFactory.create(graph);
    }

    protected void registerOutputHandlers(Graph graph, OutputContext context) {
        super.registerOutputHandlers(graph, context);
        // Group handler is added before graph handler, and only for GraphLayout graphs.
        if (graph instanceof GraphLayout) {
            context.addOutputHandler(this.createGroupHandler());
            context.addOutputHandler(this.createGraphHandler());
        }

    }

    protected OutputHandler createGroupHandler() {
        return new GroupOutputHandler(this);
    }

    protected OutputHandler createGraphHandler() {
        return new GraphOutputHandler(this);
    }

    private void registerDefaultSerializers() {
        super.registerSerializer(new LayoutDataCodec(null));
        super.registerSerializer(new LayoutInfoCodec(null));
    }
}
