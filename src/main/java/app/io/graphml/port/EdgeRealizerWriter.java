/*
 * A RealizerCodec over the registry's edge serializers, built the same way as EdgeRealizerReader.
 */
package app.io.graphml.port;

class EdgeRealizerWriter extends RealizerCodec {
  EdgeRealizerWriter(GraphMLWriterRegistry registry) {
    super(GraphMLWriterRegistry.getEdgeSerializers(registry));
  }
}
