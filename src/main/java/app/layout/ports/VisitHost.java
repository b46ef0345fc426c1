package app.layout.ports;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedList;
import java.util.List;

import app.reflect.Node2;
import app.reflect.Source;

/**
 * Walks a graph depth first along outgoing edges, one {@link NodeVisitStep} per reached node. A
 * visited edge leaves its target pending; the walk takes it up and runs its step, always the last
 * one, before the steps below it resume.
 */
class VisitHost {
	final LinkedList pending = new LinkedList();
	final BitSet visited = new BitSet();
	private final ArrayList steps = new ArrayList();
	private final ArrayList edges = new ArrayList();

	/** The edges that reached new nodes from start, in the order they were visited. */
	List visit(Node2 start) {
		pending.add(start);
		while (!pending.isEmpty() || !steps.isEmpty()) {
			if (!pending.isEmpty()) {
				Node2 node = (Node2) pending.removeFirst();
				visited.set(node.index());
				steps.add(new NodeVisitStep(this, node));
			}
			SelectionCheck step = (SelectionCheck) steps.get(steps.size() - 1);
			if (step.matches())
				steps.remove(step);
		}
		return edges;
	}

	void visitEdge(Source edge) {
		edges.add(edge);
		pending.add(edge.target());
	}
}
