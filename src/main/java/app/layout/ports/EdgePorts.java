package app.layout.ports;

import app.geom.Interval;
import app.reflect.NodeWalker;
import app.reflect.Source;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A port of a node: a point where edge ends may sit, with the edges whose source or target end
 * uses it.
 */
public class EdgePorts {
	LayoutNode node;
	double x, y;
	private boolean selected;
	final ArrayList sources = new ArrayList();
	final ArrayList targets = new ArrayList();

	/** The node this port belongs to. */
	public LayoutNode getNode() { return node; }

	public Interval getPoint() { return new Interval(x, y); }

	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }

	/** Lets the source end (atSource) or the target end of an edge use this port. */
	public void connect(Source edge, boolean atSource) {
		(atSource ? sources : targets).add(edge);
	}

	/** The edges whose source end uses this port. */
	public NodeWalker sourcePorts() { return new NodeWalker(sources); }

	/** The edges whose target end uses this port. */
	public NodeWalker targetPorts() { return new NodeWalker(targets); }

	/** The edges of sourcePorts, then those of targetPorts. */
	public NodeWalker getPorts() {
		ArrayList all = new ArrayList(sources);
		all.addAll(targets);
		return new NodeWalker(all);
	}

	/** The port that the source end (source) or the target end of e uses, or null. */
	public static EdgePorts find(GraphOwner owner, Source e, boolean source) {
		LayoutNode ln = owner.layoutNodeOf(source ? e.source() : e.target());
		for (Iterator it = ln.edges(); it.hasNext();) {
			EdgePorts p = (EdgePorts) it.next();
			if ((source ? p.sources : p.targets).contains(e)) return p;
		}
		return null;
	}

	public static EdgePorts sourceOf(EdgeDataAccess eda) {
		return find(eda.getGraph(), eda.getItem(), true);
	}

	public static EdgePorts targetOf(EdgeDataAccess eda) {
		return find(eda.getGraph(), eda.getItem(), false);
	}

	/** The point of the port, as an edge end point. */
	public static Interval portOf(EdgePorts port) {
		return port.getPoint();
	}

	/** Moves the port to the point p. */
	public static void set(EdgePorts port, Interval p) {
		port.x = p.x();
		port.y = p.y();
	}

	public static EdgePorts of(GraphOwner owner, Source e, boolean source) {
		return find(owner, e, source);
	}

	private static final java.util.Set configurations = new java.util.HashSet(java.util.Collections.singleton("DEFAULT"));
	private String configuration = "DEFAULT";

	/** Makes name a configuration that ports may have. */
	public static void addConfiguration(String name) { configurations.add(name); }

	public String getConfiguration() { return configuration; }

	/** Throws IllegalArgumentException for a name that addConfiguration never made known. */
	public void setConfiguration(String name) {
		if (!configurations.contains(name)) throw new IllegalArgumentException("Unknown configuration " + name);
		configuration = name;
	}

	/** The geometry of the port: its point. */
	public Interval getGeometry() { return getPoint(); }
	public void setGeometry(Interval geometry) { set(this, geometry); }

	/** The place of this port on its node. */
	Location getLocator() { return new Location(x - node.getCenterX(), y - node.getCenterY()); }

	/** The node this port sits on. */
	public LayoutNode getSource() { return node; }

	/** Moves the port to the place l on its node. */
	void moveTo(Location l) { set(this, getLocator().getModel().locate(this, l)); }
}
