package app.io.graphml.port;

import org.w3c.dom.Node;

/**
 * Accepts or rejects DOM nodes.
 */
interface NodeFilter {
  boolean accept(Node node);
}
