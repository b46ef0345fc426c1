/*
 * Holds the drawing state of one Source edge: end points, bends, filters, conditions, and line and
 * fill settings. Unset end points are worked out again on each call from the owning graph's layout
 * nodes. So moveTo must follow the edge into a new GraphOwner, or the fallbacks keep reading the
 * old graph. EdgePorts.sourceOf and targetOf use getGraph and getItem to find the ports this edge
 * uses.
 */
package app.layout.ports;

import app.geom.Interval;
import app.reflect.Source;
import java.util.ArrayList;

/**
 * The data of one edge of a {@link GraphOwner}: its end points, bends and selection. An end point
 * that was never set is the centre of its node.
 */
public class EdgeDataAccess {
	private GraphOwner graph;
	private final Source item;
	/**
	 * Null until set. The setters store the given Interval itself, and setting null brings back
	 * the centre fallback.
	 */
	private Interval source, target;
	private final ArrayList bends = new ArrayList();
	private boolean selected;

	EdgeDataAccess(GraphOwner graph, Source item) {
		this.graph = graph;
		this.item = item;
	}

	public GraphOwner getGraph() { return graph; }
	public Source getItem() { return item; }

	/** Hands this data to the graph that now holds the edge. */
	EdgeDataAccess moveTo(GraphOwner graph) {
		this.graph = graph;
		return this;
	}

	public Interval getSource() {
		if (source != null) return source;
		// A new Interval is built on each call from the node's current centre, so it follows the
		// node as it moves. Changing the result changes nothing stored here.
		LayoutNode n = graph.layoutNodeOf(item.source());
		return new Interval(n.getCenterX(), n.getCenterY());
	}

	public Interval getTarget() {
		if (target != null) return target;
		LayoutNode n = graph.layoutNodeOf(item.target());
		return new Interval(n.getCenterX(), n.getCenterY());
	}

	public void setSource(Interval p) { source = p; }
	public void setTarget(Interval p) { target = p; }

	public int getBendCount() { return bends.size(); }
	public Interval getBend(int i) { return (Interval) bends.get(i); }
	/**
	 * Appends, so bends keep the order in which they were added.
	 */
	public void addBend(double x, double y) { bends.add(new Interval(x, y)); }

	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }

	/**
	 * The cursor starts at index 0 and walks the live list, so adding bends while walking shifts
	 * what it reads.
	 */
	public DataCursor getBends() { return new DataCursor(bends); }

	private final ArrayList filters = new ArrayList();
	private final ArrayList conditions = new ArrayList();

	public void addFilter(ContainerRealizer f) { filters.add(f); }
	/**
	 * Removes only the first entry equal to f, so a filter added twice remains once.
	 */
	public void removeFilter(ContainerRealizer f) { filters.remove(f); }

	/** The filters, walked over a copy so that they can be removed meanwhile. */
	public DataCursor filters() { return new DataCursor(new ArrayList(filters)); }

	public void addCondition(Condition c) { conditions.add(c); }
	public void removeCondition(Condition c) { conditions.remove(c); }
	public int conditionCount() { return conditions.size(); }
	public Condition getCondition(int i) { return (Condition) conditions.get(i); }

	/**
	 * Start at 0 for arrows and line type, a black line, a white fill, and not filled.
	 */
	private int arrows, lineType;
	private java.awt.Color lineColor = java.awt.Color.black, fillColor = java.awt.Color.white;
	private boolean filled;

	/** Copies of the bend points, as a list of {@link Interval}. */
	public java.util.List getPath() {
		ArrayList path = new ArrayList();
		// Editing the returned list or its Intervals leaves the stored bends unchanged.
		for (int i = 0; i < bends.size(); i++) path.add(new Interval(getBend(i).x, getBend(i).y));
		return path;
	}

	/**
	 * Replaces every bend with the elements of path themselves, not copies. Each must be an
	 * Interval, or getBend later throws ClassCastException. Passing in a getPath result restores
	 * those bends.
	 */
	public void setPath(java.util.List path) {
		bends.clear();
		bends.addAll(path);
	}

	public int getArrows() { return arrows; }
	public void setArrows(int arrows) { this.arrows = arrows; }
	public java.awt.Color getLineColor() { return lineColor; }
	public void setLineColor(java.awt.Color c) { lineColor = c; }
	public int getLineType() { return lineType; }
	public void setLineType(int lineType) { this.lineType = lineType; }
	public java.awt.Color getFillColor() { return fillColor; }
	public void setFillColor(java.awt.Color c) { fillColor = c; }
	public boolean isFilled() { return filled; }
	public void setFilled(boolean filled) { this.filled = filled; }

	/**
	 * Read from the edge on each call, not cached.
	 */
	public app.reflect.Node2 getSourceNode() { return item.source(); }
	public app.reflect.Node2 getTargetNode() { return item.target(); }
}
