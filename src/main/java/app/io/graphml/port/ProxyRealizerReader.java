/*
 * An EmptyCodec whose constructor takes the registry but keeps nothing of it.
 */
package app.io.graphml.port;

import app.io.graphml.EmptyCodec;

class ProxyRealizerReader extends EmptyCodec {
  ProxyRealizerReader(GraphMLWriterRegistry registry) {
  }
}
