package app.io.graphml.port;

import app.io.graphml.input.GraphBuilder;

/**
 * Builder for a GraphOwner without a GroupManager: group members become plain nodes of its graph.
 */
class DefaultGraphBuilder extends GraphBuilder {
}
