/*
 * Passes the name "ExtendedNode" to RealizerSerializer and adds nothing else.
 */
package app.io.graphml.port;

class ExtendedRealizerSerializer extends RealizerSerializer {
  ExtendedRealizerSerializer() {
    super("ExtendedNode");
  }
}
