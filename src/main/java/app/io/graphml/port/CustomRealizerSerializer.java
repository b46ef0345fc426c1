/*
 * Passes the name "CustomNode" to RealizerSerializer and adds nothing else.
 */
package app.io.graphml.port;

class CustomRealizerSerializer extends RealizerSerializer {
  CustomRealizerSerializer() {
    super("CustomNode");
  }
}
