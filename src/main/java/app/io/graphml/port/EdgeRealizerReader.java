/*
 * A RealizerCodec over the registry's edge serializers, built the same way as EdgeRealizerWriter.
 */
package app.io.graphml.port;

class EdgeRealizerReader extends RealizerCodec {
  EdgeRealizerReader(GraphMLWriterRegistry registry) {
    super(GraphMLWriterRegistry.getEdgeSerializers(registry));
  }
}
