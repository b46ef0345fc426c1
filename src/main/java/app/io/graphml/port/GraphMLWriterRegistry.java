/*
 * Sets up GraphML reading and writing for graphs with realizers, labels, ports and groups. The
 * constructor creates two lists of realizer serializers, one for nodes and one for edges, then
 * registers the default realizer serializers and the default data serializers and deserializers;
 * package classes reach the lists through getSerializers and getEdgeSerializers. Each hook
 * override calls the superclass first and then adds its own handlers, lookups, listeners or
 * properties. GraphOwner graphs get node, edge, label, port and group handling, while the graph
 * realizer handlers are added for every graph. Many handlers, readers, writers and read supports
 * receive this registry in their constructors.
 */
package app.io.graphml.port;

import java.util.LinkedList;
import java.util.List;

import app.reflect.Graph;
import app.io.graphml.GraphMLHandler;
import app.io.graphml.GraphMLProvider;
import app.io.graphml.input.GraphBuilder;
import app.io.graphml.input.InputContext;
import app.io.graphml.input.InputHandler;
import app.io.graphml.output.OutputContext;
import app.io.graphml.output.OutputHandler;
import app.io.graphml.output.OutputProvider;
import app.io.graphml.output.PortHandler;
import app.layout.ports.DefaultPortsCodec;
import app.layout.ports.GraphOwner;
import app.layout.ports.PortsObjectCodec;
import app.layout.ports.PortsValueCodec;
import app.layout.ports.io.PortsDataDeserializer;
import app.layout.ports.io.PortsDataSerializer;
import app.selection.group.GroupManager;

public class GraphMLWriterRegistry extends GraphMLHandler {
  /**
   * Node realizer serializers, kept as a raw list with the newest registration at index 0.
   */
  private List serializerList;
  /**
   * Edge realizer serializers, ordered the same way as serializerList.
   */
  private List edgeSerializerList;

  /**
   * Both lists must exist before registerDefaultRealizers runs, because addSerializer and
   * addEdgeSerializer insert into them; an override of that protected method also runs here,
   * during construction.
   */
  public GraphMLWriterRegistry() {
    serializerList = new LinkedList();
    edgeSerializerList = new LinkedList();
    registerDefaultRealizers();
    registerDefaultSerializers();
    registerDefaultDeserializers();
  }

  // Each serializer is inserted at the front, so later registrations take precedence.
  protected void registerDefaultRealizers() {
    // After these eight calls the node list starts with BorderedRealizerSerializer and ends with
    // BasicRealizerSerializer, the reverse of the call order.
    addSerializer(new BasicRealizerSerializer());
    addSerializer(new CompactRealizerSerializer());
    addSerializer(new ExtendedRealizerSerializer());
    addSerializer(new CompositeRealizerSerializer());
    addSerializer(new LayeredRealizerSerializer());
    addSerializer(new StyledRealizerSerializer());
    addSerializer(new CustomRealizerSerializer());
    addSerializer(new BorderedRealizerSerializer());
    // The six edge serializers end up with StyledEdgeRealizerSerializer first and
    // BasicEdgeRealizerSerializer last.
    addEdgeSerializer(new BasicEdgeRealizerSerializer());
    addEdgeSerializer(new CompactEdgeRealizerSerializer());
    addEdgeSerializer(new ExtendedEdgeRealizerSerializer());
    addEdgeSerializer(new CompositeEdgeRealizerSerializer());
    addEdgeSerializer(new LayeredEdgeRealizerSerializer());
    addEdgeSerializer(new StyledEdgeRealizerSerializer());
  }

  protected void registerInputHandlers(Graph graph, InputContext context) {
    super.registerInputHandlers(graph, context);
    // Node, label, port and edge realizer handlers are added only for GraphOwner graphs, in that
    // order; the graph realizer handler follows for every graph.
    if (graph instanceof GraphOwner) {
      context.addInputHandler(createNodeRealizerHandler());
      context.addInputHandler(createLabelHandler());
      context.addInputHandler(createPortRealizerHandler());
      context.addInputHandler(createEdgeRealizerHandler());
    }
    context.addInputHandler(createGraphRealizerHandler());
  }

  protected InputHandler createEdgeRealizerHandler() {
    return new EdgeRealizerInputHandler(this);
  }

  protected InputHandler createNodeRealizerHandler() {
    return new NodeRealizerInputHandler(this);
  }

  protected InputHandler createLabelHandler() {
    return new LabelInputHandler(this);
  }

  protected InputHandler createPortRealizerHandler() {
    return new PortRealizerInputHandler(this);
  }

  protected InputHandler createGraphRealizerHandler() {
    return new GraphRealizerInputHandler(this);
  }

  protected void configureOutputLookup(Graph graph, OutputContext context) {
    super.configureOutputLookup(graph, context);
    PortHandler portHandler = createPortHandler(graph, context);
    if (portHandler != null) {
      context.setLookup(PortHandler.class, portHandler);
    }
    // These two lookups are set for every graph, whether or not a PortHandler was created.
    context.setLookup(PortWriteSupport.class, new DefaultPortWriteSupport(null));
    context.setLookup(GraphMLProvider.class, new DefaultGraphMLProvider(null));
  }

  protected PortHandler createPortHandler(Graph graph, OutputContext context) {
    // Returns null for graphs that are not GraphOwner or have no GroupManager, so
    // configureOutputLookup then sets no PortHandler lookup.
    if (graph instanceof GraphOwner) {
      GroupManager gm = GroupManager.getInstance(graph);

      try {
        if (gm != null) {
          return new GroupingPortHandler(gm, graph);
        }
      } catch (IllegalArgumentException ex) {
        throw ex;
      }
    }

    return null;
  }

  /**
   * A null serializer raises IllegalArgumentException before the list changes; duplicates are not
   * checked, so the same serializer can appear twice.
   */
  public void addSerializer(RealizerSerializer serializer) {
    try {
      if (serializer == null) {
        throw new IllegalArgumentException("serializer may not be null");
      }
    } catch (IllegalArgumentException ex) {
      throw ex;
    }

    // Index 0 puts the new serializer ahead of all earlier ones in the list.
    serializerList.add(0, serializer);
  }

  public void addEdgeSerializer(EdgeRealizerSerializer serializer) {
    try {
      if (serializer == null) {
        throw new IllegalArgumentException("serializer may not be null");
      }
    } catch (IllegalArgumentException ex) {
      throw ex;
    }

    // Same front insertion as addSerializer, into the edge list.
    edgeSerializerList.add(0, serializer);
  }

  public void removeSerializer(RealizerSerializer serializer) {
    // LinkedList.remove drops only the first equal element and does nothing if it is absent.
    serializerList.remove(serializer);
  }

  public void removeEdgeSerializer(EdgeRealizerSerializer serializer) {
    edgeSerializerList.remove(serializer);
  }

  protected void registerOutputTypeHandlers(Graph graph, OutputContext context) {
    super.registerOutputTypeHandlers(graph, context);
    // The same eleven type handler classes are registered for input in registerInputTypeHandlers,
    // each side with its own new instances.
    context.addOutputHandler(new StyleTypeHandler());
    context.addOutputHandler(new LabelTypeHandler());
    context.addOutputHandler(new InsetsTypeHandler());
    context.addOutputHandler(new ColorTypeHandler());
    context.addOutputHandler(new FontTypeHandler());
    context.addOutputHandler(new StrokeTypeHandler());
    context.addOutputHandler(new PaintTypeHandler());
    context.addOutputHandler(new ShapeTypeHandler());
    context.addOutputHandler(new PointTypeHandler());
    context.addOutputHandler(new SizeTypeHandler());
    context.addOutputHandler(new ImageTypeHandler());
  }

  protected void registerInputTypeHandlers(Graph graph, InputContext context) {
    super.registerInputTypeHandlers(graph, context);
    context.addInputHandler(new StyleTypeHandler());
    context.addInputHandler(new LabelTypeHandler());
    context.addInputHandler(new InsetsTypeHandler());
    context.addInputHandler(new ColorTypeHandler());
    context.addInputHandler(new FontTypeHandler());
    context.addInputHandler(new StrokeTypeHandler());
    context.addInputHandler(new PaintTypeHandler());
    context.addInputHandler(new ShapeTypeHandler());
    context.addInputHandler(new PointTypeHandler());
    context.addInputHandler(new SizeTypeHandler());
    context.addInputHandler(new ImageTypeHandler());
  }

  protected void configureInputLookup(Graph graph, InputContext context) {
    super.configureInputLookup(graph, context);
    context.setLookup(PortReadSupport.class, new DefaultPortReadSupport(null));
    // Five of these seven lookups are built with this registry; port read support and the GraphML
    // provider are built with null.
    context.setLookup(RealizerReadSupport.class, new DefaultRealizerReadSupport(this));
    context.setLookup(LabelReadSupport.class, new DefaultLabelReadSupport(this));
    // This is the lookup type PortGraphicsParser asks for when setConfiguration rejects a
    // configuration name.
    context.setLookup(UnknownPortConfigurationHandler.class, new DefaultUnknownPortConfigurationHandler(this));
    context.setLookup(StyleReadSupport.class, new DefaultStyleReadSupport(this));
    context.setLookup(GeometryReadSupport.class, new DefaultGeometryReadSupport(this));
    context.setLookup(GraphMLProvider.class, new DefaultGraphMLProvider(null));
  }

  protected void configureOutputListeners(Graph graph, OutputContext context) {
    super.configureOutputListeners(graph, context);
    // The OutputProvider lookup is set here, in listener configuration, not in
    // configureOutputLookup.
    context.getOutputListeners().add(new RegistryOutputListener(this));
    context.setLookup(OutputProvider.class, new DefaultOutputProvider());
  }

  protected void configureInputListeners(Graph graph, InputContext context) {
    super.configureInputListeners(graph, context);
    context.getInputListeners().add(new RegistryInputListener(this));
  }

  protected GraphBuilder createGraphBuilder(InputContext context, Graph graph) {
    // GraphOwner graphs never get the superclass builder: having a GroupManager picks
    // GroupingGraphBuilder, otherwise DefaultGraphBuilder is used.
    if (graph instanceof GraphOwner) {
      if (GroupManager.getInstance(graph) != null) {
        return new GroupingGraphBuilder();
      }
      return new DefaultGraphBuilder();
    }
    return super.createGraphBuilder(context, graph);
  }

  protected void registerOutputHandlers(Graph graph, OutputContext context) {
    super.registerOutputHandlers(graph, context);
    // Node, edge and group graph handlers are added for GraphOwner graphs in that order; the
    // default graph handler is added last for every graph.
    if (graph instanceof GraphOwner) {
      context.addOutputHandler(this.createNodeGraphHandler());
      context.addOutputHandler(this.createEdgeGraphHandler());
      context.addOutputHandler(this.createGroupGraphHandler());
    }

    context.addOutputHandler(this.createDefaultGraphHandler());
  }

  protected OutputHandler createDefaultGraphHandler() {
    return new DefaultGraphOutputHandler(this);
  }

  protected OutputHandler createGroupGraphHandler() {
    return new GroupGraphOutputHandler(this);
  }

  protected OutputHandler createEdgeGraphHandler() {
    return new EdgeGraphOutputHandler(this);
  }

  protected OutputHandler createNodeGraphHandler() {
    return new NodeGraphOutputHandler(this);
  }

  protected void configureOutputProperties(Graph graph, OutputContext context) {
    super.configureOutputProperties(graph, context);
    // Set after the superclass properties, under the full key string that readers of the context
    // use.
    context.setProperty("y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE);
  }

  protected void configureInputProperties(Graph graph, InputContext context) {
    super.configureInputProperties(graph, context);
    // All three input flags are set to Boolean.TRUE after the superclass properties.
    context.setProperty("y.io.graphml.input.DeserializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE);
    context.setProperty("y.io.graphml.input.DeserializationProperties.IGNORE_RESOURCE_ERRORS", Boolean.TRUE);
    context.setProperty("y.io.graphml.graph2d.PostprocessorInputHandler.IGNORE_POSTPROCESSOR_ERRORS", Boolean.TRUE);
  }

  private void registerDefaultDeserializers() {
    try {
      // These classes are registered through their InputDeserializer type here and as separate
      // instances through their OutputSerializer type in registerDefaultSerializers.
      super.registerDeserializer(new DefaultPortsCodec());
      super.registerDeserializer(new NodeDataDeserializer());
      super.registerDeserializer(new EdgeDataDeserializer());
      super.registerDeserializer(new LabelDataDeserializer());
      super.registerDeserializer(new PortDataDeserializer());
      super.registerDeserializer(new GroupDataDeserializer());
      super.registerDeserializer(new GeometryDeserializer());
      super.registerDeserializer(new StyleDeserializer());
      super.registerDeserializer(new PortsDataDeserializer());
      super.registerDeserializer(new PortsValueCodec());
      super.registerDeserializer(new PortsObjectCodec());
      super.registerDeserializer(new NodeRealizerReader(this));
      super.registerDeserializer(new EdgeRealizerReader(this));
      super.registerDeserializer(new ProxyRealizerReader(this));
      super.registerDeserializer(new GraphRealizerReader(this));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Mirrors registerDefaultDeserializers entry for entry, with writers and serializers in place of
   * readers and deserializers.
   */
  private void registerDefaultSerializers() {
    try {
      super.registerSerializer(new DefaultPortsCodec());
      super.registerSerializer(new NodeDataSerializer());
      super.registerSerializer(new EdgeDataSerializer());
      super.registerSerializer(new LabelDataSerializer());
      super.registerSerializer(new PortDataSerializer());
      super.registerSerializer(new GroupDataSerializer());
      super.registerSerializer(new GeometrySerializer());
      super.registerSerializer(new StyleSerializer());
      super.registerSerializer(new PortsDataSerializer());
      super.registerSerializer(new PortsValueCodec());
      super.registerSerializer(new PortsObjectCodec());
      super.registerSerializer(new NodeRealizerWriter(this));
      super.registerSerializer(new EdgeRealizerWriter(this));
      super.registerSerializer(new ProxyRealizerWriter(this));
      super.registerSerializer(new GraphRealizerWriter(this));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the field itself, not a copy, so changes made through it and later add or remove calls
   * are seen by both sides.
   */
  static List getSerializers(GraphMLWriterRegistry registry) {
    return registry.serializerList;
  }

  /**
   * Returns the live edge list, like getSerializers.
   */
  static List getEdgeSerializers(GraphMLWriterRegistry registry) {
    return registry.edgeSerializerList;
  }

  // Rethrows any throwable unchanged, without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call sites, so no throws clause is needed; the
    // unchecked cast does not wrap the throwable.
    throw (T) thrown;
  }
}
