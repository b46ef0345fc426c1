/*
 * A StyleReadSupport that has only a constructor taking the registry.
 */
package app.io.graphml.port;

class DefaultStyleReadSupport implements StyleReadSupport {
  DefaultStyleReadSupport(GraphMLWriterRegistry registry) {
  }
}
