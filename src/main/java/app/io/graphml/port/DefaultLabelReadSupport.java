/*
 * A LabelReadSupport that has only a constructor taking the registry.
 */
package app.io.graphml.port;

class DefaultLabelReadSupport implements LabelReadSupport {
  DefaultLabelReadSupport(GraphMLWriterRegistry registry) {
  }
}
