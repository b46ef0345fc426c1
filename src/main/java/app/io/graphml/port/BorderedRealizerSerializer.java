/*
 * Passes the name "BorderedNode" to RealizerSerializer and adds nothing else.
 */
package app.io.graphml.port;

class BorderedRealizerSerializer extends RealizerSerializer {
  BorderedRealizerSerializer() {
    super("BorderedNode");
  }
}
