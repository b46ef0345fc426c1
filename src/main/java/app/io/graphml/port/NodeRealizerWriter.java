/*
 * A RealizerCodec over the registry's serializer list, built just as NodeRealizerReader is.
 */
package app.io.graphml.port;

class NodeRealizerWriter extends RealizerCodec {
  NodeRealizerWriter(GraphMLWriterRegistry registry) {
    super(GraphMLWriterRegistry.getSerializers(registry));
  }
}
