/*
 * A GraphMLProvider whose namespace is always GraphMLHandler.NAMESPACE, the same one WriteContext
 * starts with.
 */
package app.io.graphml.port;

import app.io.graphml.GraphMLHandler;
import app.io.graphml.GraphMLProvider;

class DefaultGraphMLProvider implements GraphMLProvider {
  DefaultGraphMLProvider(GraphMLWriterRegistry registry) {
  }

  public String getNamespace() {
    return GraphMLHandler.NAMESPACE;
  }
}
