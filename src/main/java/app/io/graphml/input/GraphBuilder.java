package app.io.graphml.input;

import app.reflect.Graph;
import app.reflect.Node2;
import app.reflect.Source;

/**
 * Makes the nodes and edges that are read. This one keeps no groups: the members of a group node
 * go into the graph of the group node.
 */
public class GraphBuilder {
    public Node2 createNode(Graph graph) {
        return graph.createNode();
    }

    public Node2 createGroupNode(Graph graph) {
        return createNode(graph);
    }

    /** The graph that the members of the group node node go into. */
    public Graph getGroupGraph(Graph graph, Node2 node) {
        return graph;
    }

    public Source createEdge(Graph graph, Node2 source, Node2 target) {
        return graph.createEdge(source, target);
    }
}
