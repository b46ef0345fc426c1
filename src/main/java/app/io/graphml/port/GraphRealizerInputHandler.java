/*
 * Extends EmptyCodec and adds only a constructor that takes the registry.
 */
package app.io.graphml.port;

import app.io.graphml.EmptyCodec;

class GraphRealizerInputHandler extends EmptyCodec {
  GraphRealizerInputHandler(GraphMLWriterRegistry registry) {
  }
}
