/*
 * A GeometryReadSupport that holds no state; the interface declares no methods.
 */
package app.io.graphml.port;

class DefaultGeometryReadSupport implements GeometryReadSupport {
  DefaultGeometryReadSupport(GraphMLWriterRegistry registry) {
  }
}
