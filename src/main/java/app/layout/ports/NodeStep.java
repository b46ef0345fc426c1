package app.layout.ports;

import java.util.Collection;
import java.util.Iterator;

import app.reflect.Node2;

/** Step that selects each node of a collection that is not marked yet. */
final class NodeStep implements SelectionCheck {

	private final StepHost owner;
	private final Collection nodes;

	NodeStep(StepHost owner, Collection nodes) {
		this.owner = owner;
		this.nodes = nodes;
	}

	public boolean matches() {
		for (Iterator it = nodes.iterator(); it.hasNext();) {
			Node2 node = (Node2) it.next();
			if (!owner.marked.get(node.index()))
				new SelectNodeStep(owner, node).matches();
		}
		return true;
	}
}
