package app.layout.ports;

import app.context.GraphContext;
import app.geom.Interval;
import app.reflect.NodeCursor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A port layouter bound to its graph: run lays out the ports, collects the nodes whose ports it
 * moved in overflow and lets updateSelection select them in the selection graph.
 */
public abstract class PortLayoutBase extends PortLayouter {
	private final GraphOwner owner;
	protected final GraphOwner selection;
	/** The nodes whose ports the last run moved. */
	protected final HashSet overflow = new HashSet();

	protected PortLayoutBase(GraphOwner owner, GraphContext context, GraphOwner selection) {
		this.owner = owner;
		this.selection = selection;
	}

	public GraphOwner getOwner() { return owner; }

	public void run() {
		HashMap before = new HashMap();
		for (NodeCursor nc = owner.nodeCursor(); nc.valid(); nc.stepForward()) {
			for (Iterator it = owner.getLayoutNode(nc.node()).edges(); it.hasNext();) {
				EdgePorts p = (EdgePorts) it.next();
				before.put(p, p.getPoint());
			}
		}
		layoutPorts(owner);
		layout(owner);
		overflow.clear();
		for (NodeCursor nc = owner.nodeCursor(); nc.valid(); nc.stepForward()) {
			for (Iterator it = owner.getLayoutNode(nc.node()).edges(); it.hasNext();) {
				EdgePorts p = (EdgePorts) it.next();
				Interval old = (Interval) before.get(p);
				if (old.x != p.x || old.y != p.y) overflow.add(nc.node());
			}
		}
		updateSelection();
	}

	protected abstract void updateSelection();
}
