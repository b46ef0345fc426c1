/*
 * A RealizerReadSupport that has only a constructor taking the registry.
 */
package app.io.graphml.port;

class DefaultRealizerReadSupport implements RealizerReadSupport {
  DefaultRealizerReadSupport(GraphMLWriterRegistry registry) {
  }
}
