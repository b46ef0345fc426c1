package app.layout.ports;

import java.util.BitSet;
import java.util.Collection;
import java.util.LinkedList;

import app.reflect.Node2;

/**
 * Selects nodes of a graph and the edges between them in steps: an {@link AddNodesStep} queues a
 * node step, which selects each node once, and a connect step, which selects the edges whose ends
 * are both marked. The steps run in the order they were queued, each until it reports completion.
 */
class StepHost {
	final GraphOwner graph;
	private final Collection nodes;
	final LinkedList steps = new LinkedList();
	final BitSet marked = new BitSet();

	StepHost(GraphOwner graph, Collection nodes) {
		this.graph = graph;
		this.nodes = nodes;
	}

	static Collection getNodes(StepHost owner) {
		return owner.nodes;
	}

	void processNode(Node2 node) {
		graph.setSelected(node, true);
	}

	void run() {
		steps.add(new AddNodesStep(this, null));
		while (!steps.isEmpty())
			if (((SelectionCheck) steps.getFirst()).matches())
				steps.removeFirst();
	}
}
