package app.io.graphml.base;

import app.reflect.Graph;
import app.io.graphml.GraphMLHandler;
import app.io.graphml.input.GraphBuilder;
import app.io.graphml.input.InputContext;
import app.io.graphml.input.InputDeserializer;
import app.io.graphml.input.InputHandler;
import app.io.graphml.input.InputListener;
import app.io.graphml.output.OutputContext;
import app.io.graphml.output.OutputHandler;
import app.io.graphml.output.OutputListener;
import app.io.graphml.output.OutputSerializer;
import app.io.graphml.output.PortHandler;
import app.layout.GraphLayout;

/**
 * Adds layout-specific codecs, listeners and handlers on top of GraphMLHandler; node, edge, group
 * and graph handlers are only added for GraphLayout graphs.
 */
public class GraphMLHandlerBase extends GraphMLHandler {
    public static int serialVersionCount;

    /**
     * Serializers are registered before deserializers; each codec class gets a separate instance
     * for each role.
     */
    public GraphMLHandlerBase() {
        registerDefaultSerializers();
        registerDefaultHandlers();
    }

    protected void writePropertyDescriptor_TableLayoutConfigurator(Graph graph, InputContext handler) {
        super.writePropertyDescriptor_TableLayoutConfigurator(graph, handler);
        InputListener descriptor = createPropertyHandler(graph, handler);
        // A subclass can return null from createPropertyHandler to add no listener; the default
        // never returns null.
        if (descriptor != null) {
            handler.getInputListeners().add(descriptor);
        }
    }

    protected InputListener createPropertyHandler(Graph graph, InputContext handler) {
        return new PropertyInputListener(null);
    }

    protected GraphBuilder createGraphBuilder(InputContext handler, Graph graph) {
        GraphBuilder ret = super.createGraphBuilder(handler, graph);
        // The builder from super is kept as the delegate and is only wrapped when
        // LayoutGraphBuilder.isApplicable accepts the graph.
        if (LayoutGraphBuilder.isApplicable(graph)) {
            ret = new LayoutGraphBuilder(ret);
        }
        return ret;
    }

    protected void registerInputHandlers(Graph graph, InputContext handler) {
        super.registerInputHandlers(graph, handler);
        // Any other graph type gets only the handlers registered by super; the edge handler is
        // added before the node handler.
        if (graph instanceof GraphLayout) {
            handler.addInputHandler(this.createEdgeHandler());
            handler.addInputHandler(this.createNodeHandler());
        }

    }

    protected InputHandler createNodeHandler() {
        return new NodeInputHandler(this);
    }

    protected InputHandler createEdgeHandler() {
        return new EdgeInputHandler(this);
    }

    private void registerDefaultHandlers() {
        // The same codec classes are also registered as serializers in registerDefaultSerializers.
        super.registerDeserializer((InputDeserializer) (new LayoutDataCodec(null)));
        super.registerDeserializer((InputDeserializer) (new LayoutInfoCodec(null)));
    }

    protected void configureOutputListeners(Graph graph, OutputContext handler) {
        super.configureOutputListeners(graph, handler);
        OutputListener descriptor = createTypeInfoHandler(graph, handler);
        // Returning null from createTypeInfoHandler skips the listener, the same rule as for the
        // property listener.
        if (descriptor != null) {
            handler.getOutputListeners().add(descriptor);
        }
    }

    protected OutputListener createTypeInfoHandler(Graph graph, OutputContext handler) {
        return new TypeInfoOutputListener(null);
    }

    protected void configureOutputLookup(Graph graph, OutputContext handler) {
        super.configureOutputLookup(graph, handler);
        PortHandler descriptor = createPortHandler(graph, handler);
        // When createPortHandler returns null, no PortHandler lookup is set here.
        if (descriptor != null) {
            handler.setLookup(PortHandler.class, descriptor);
        }
    }

    protected PortHandler createPortHandler(Graph graph, OutputContext handler) {
        return PortHandlerFactory.create(graph);
    }

    protected void registerOutputHandlers(Graph graph, OutputContext handler) {
        super.registerOutputHandlers(graph, handler);
        // As on input, only GraphLayout graphs get these handlers; the group handler is added
        // before the graph handler.
        if (graph instanceof GraphLayout) {
            handler.addOutputHandler(this.createGroupHandler());
            handler.addOutputHandler(this.createGraphHandler());
        }

    }

    protected OutputHandler createGroupHandler() {
        return new GroupOutputHandler(this);
    }

    protected OutputHandler createGraphHandler() {
        return new GraphOutputHandler(this);
    }

    private void registerDefaultSerializers() {
        super.registerSerializer((OutputSerializer) (new LayoutDataCodec(null)));
        super.registerSerializer((OutputSerializer) (new LayoutInfoCodec(null)));
    }
}
