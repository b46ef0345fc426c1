/*
 * Passes the name "CompactEdge" to EdgeRealizerSerializer and adds nothing else.
 */
package app.io.graphml.port;

class CompactEdgeRealizerSerializer extends EdgeRealizerSerializer {
  CompactEdgeRealizerSerializer() {
    super("CompactEdge");
  }
}
