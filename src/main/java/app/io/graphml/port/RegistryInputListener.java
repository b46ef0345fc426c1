package app.io.graphml.port;

import org.w3c.dom.Element;

import app.io.graphml.input.InputListener;
import app.io.graphml.input.ReadContext;

/**
 * Lets node and edge data declared under other key ids but named as the registry's keys be read.
 */
class RegistryInputListener implements InputListener {
  RegistryInputListener(GraphMLWriterRegistry registry) {
  }

  public void startDocument(ReadContext context, Element root) {
    context.readKeys(root, new String[] {NodeGraphOutputHandler.KEY, EdgeGraphOutputHandler.KEY});
  }
}
