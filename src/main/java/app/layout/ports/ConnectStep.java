package app.layout.ports;

import app.reflect.NodeWalker;
import app.reflect.Source;

/** Step that selects the edges of the owner's graph whose ends are both marked. */
final class ConnectStep implements SelectionCheck {

	private final StepHost owner;

	ConnectStep(StepHost owner) {
		this.owner = owner;
	}

	public boolean matches() {
		for (NodeWalker w = owner.graph.createWalker(); w.ok(); w.next()) {
			Source e = w.edge();
			if (owner.marked.get(e.source().index()) && owner.marked.get(e.target().index()))
				owner.graph.setSelected(e, true);
		}
		return true;
	}
}
