/*
 * Passes the element name StyledEdge to EdgeRealizerSerializer; the name is all this class adds.
 */
package app.io.graphml.port;

class StyledEdgeRealizerSerializer extends EdgeRealizerSerializer {
  StyledEdgeRealizerSerializer() {
    super("StyledEdge");
  }
}
