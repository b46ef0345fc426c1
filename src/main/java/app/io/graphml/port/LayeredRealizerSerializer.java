/*
 * A RealizerSerializer named LayeredNode. canHandle stays false, so RealizerCodec matches it only
 * by element name when reading.
 */
package app.io.graphml.port;

class LayeredRealizerSerializer extends RealizerSerializer {
  LayeredRealizerSerializer() {
    super("LayeredNode");
  }
}
