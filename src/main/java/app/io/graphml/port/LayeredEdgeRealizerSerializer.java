/*
 * Passes the element name LayeredEdge to EdgeRealizerSerializer; the name is all this class adds.
 */
package app.io.graphml.port;

class LayeredEdgeRealizerSerializer extends EdgeRealizerSerializer {
  LayeredEdgeRealizerSerializer() {
    super("LayeredEdge");
  }
}
