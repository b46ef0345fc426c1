package app.io.graphml.base;

import app.io.graphml.EmptyCodec;

/**
 * A GraphLayout holds no groups, so there is nothing to write.
 */
class GroupOutputHandler extends EmptyCodec {
    GroupOutputHandler(GraphMLHandlerBase handler) {
    }
}
