/*
 * Reads the edgegraphics data that EdgeGraphOutputHandler writes, and only for Source items.
 */
package app.io.graphml.port;

import app.reflect.Source;

class EdgeRealizerInputHandler extends KeyedInputHandler {
  EdgeRealizerInputHandler(GraphMLWriterRegistry registry) {
    super(EdgeGraphOutputHandler.KEY, Source.class);
  }
}
