/*
 * Passes the name "CompositeEdge" to EdgeRealizerSerializer and adds nothing else.
 */
package app.io.graphml.port;

class CompositeEdgeRealizerSerializer extends EdgeRealizerSerializer {
  CompositeEdgeRealizerSerializer() {
    super("CompositeEdge");
  }
}
