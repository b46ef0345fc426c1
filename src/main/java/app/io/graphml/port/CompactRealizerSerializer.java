/*
 * Passes the name "CompactNode" to RealizerSerializer and adds nothing else.
 */
package app.io.graphml.port;

class CompactRealizerSerializer extends RealizerSerializer {
  CompactRealizerSerializer() {
    super("CompactNode");
  }
}
