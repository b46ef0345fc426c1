/*
 * A RealizerCodec over the registry's serializer list, built just as NodeRealizerWriter is.
 */
package app.io.graphml.port;

class NodeRealizerReader extends RealizerCodec {
  NodeRealizerReader(GraphMLWriterRegistry registry) {
    super(GraphMLWriterRegistry.getSerializers(registry));
  }
}
