/*
 * Passes the name "ExtendedEdge" to EdgeRealizerSerializer and adds nothing else.
 */
package app.io.graphml.port;

class ExtendedEdgeRealizerSerializer extends EdgeRealizerSerializer {
  ExtendedEdgeRealizerSerializer() {
    super("ExtendedEdge");
  }
}
