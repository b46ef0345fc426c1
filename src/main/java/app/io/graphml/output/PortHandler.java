package app.io.graphml.output;

import app.reflect.Node2;

/**
 * Gives the ids that nodes are written under and that edge ends refer to; without one a node's id
 * is "n" and its index.
 */
public interface PortHandler {
    String getId(Node2 node);
}
