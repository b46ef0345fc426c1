/*
 * Passes the name "CompositeNode" to RealizerSerializer and adds nothing else.
 */
package app.io.graphml.port;

class CompositeRealizerSerializer extends RealizerSerializer {
  CompositeRealizerSerializer() {
    super("CompositeNode");
  }
}
