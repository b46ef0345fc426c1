package app.util;

import java.util.Map;

import app.reflect.Graph;
import app.reflect.Model;
import app.reflect.Node2;
import app.reflect.Source;

/**
 * Makes the parts of a model's copy. The default copies nodes and edges plainly and has nothing to
 * do before or after.
 */
public interface CopyFactory {
	default Source copyEdge(Model model, Node2 from, Node2 to, Source edge) { return model.createEdge(from, to); }

	default Node2 copyNode(Model model, Node2 node) { return model.createNode(); }

	default Model createGraph() { return new Graph(); }

	/** Called when the nodes (nodeCopies) and edges (edgeCopies) of oldGraph were copied into newGraph. */
	default void postCopyGraphData(Model oldGraph, Model newGraph, Map nodeCopies, Map edgeCopies) { }

	default void preCopyGraphData(Model oldGraph, Model newGraph) { }
}
