/*
 * A RealizerSerializer named StyledNode. canHandle stays false, so RealizerCodec matches it only
 * by element name.
 */
package app.io.graphml.port;

class StyledRealizerSerializer extends RealizerSerializer {
  StyledRealizerSerializer() {
    super("StyledNode");
  }
}
