package app.io.graphml.base;

import app.io.graphml.input.GraphBuilder;
import app.layout.GraphLayout;
import app.reflect.Graph;
import app.reflect.Node2;
import app.reflect.Source;

/**
 * Builds a GraphLayout, which holds no groups, through its delegate; the node and edge handlers
 * set the layouts.
 */
class LayoutGraphBuilder extends GraphBuilder {
    private final GraphBuilder delegate;

    LayoutGraphBuilder(GraphBuilder delegate) {
        this.delegate = delegate;
    }

    static boolean isApplicable(Graph graph) {
        return graph instanceof GraphLayout;
    }

    public Node2 createNode(Graph graph) {
        return delegate.createNode(graph);
    }

    public Source createEdge(Graph graph, Node2 source, Node2 target) {
        return delegate.createEdge(graph, source, target);
    }
}
