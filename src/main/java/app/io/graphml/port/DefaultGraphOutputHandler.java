/*
 * Extends EmptyCodec and adds only a constructor that takes the registry.
 */
package app.io.graphml.port;

import app.io.graphml.EmptyCodec;

class DefaultGraphOutputHandler extends EmptyCodec {
  DefaultGraphOutputHandler(GraphMLWriterRegistry registry) {
  }
}
