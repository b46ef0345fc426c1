package app.sweep;

import app.reflect.SpanList;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Links the nodes whose item boxes overlap, and holds the weighted edge segments that
 * {@link Point2} reads by index.
 */
class Network {
	private final ArrayList items = new ArrayList();
	/**
	 * Maps each node to the {@link SpanList} of the nodes linked to it.
	 */
	private final HashMap adjacency = new HashMap();
	private final ArrayList segments = new ArrayList();
	private boolean changed;

	void add(Item item) {
		items.add(item);
		if (!adjacency.containsKey(item.node))
			adjacency.put(item.node, new SpanList());
	}

	/**
	 * Hands every pair of items to an {@link IntersectionVisitor}; returns whether a link was
	 * added.
	 */
	boolean link() {
		changed = false;
		IntersectionVisitor visitor = new IntersectionVisitor(this, new Rectangle2D.Double(),
				new Rectangle2D.Double(), new Rectangle2D.Double());
		for (int i = 0; i < items.size(); i++)
			for (int j = i + 1; j < items.size(); j++)
				visitor.accept(items.get(i), items.get(j));
		return changed;
	}

	/**
	 * Adds the edge segment from (x1, y1) to (x2, y2) and returns its index.
	 */
	int addSegment(double x1, double y1, double x2, double y2, double weight) {
		segments.add(new double[] {x1, y1, x2, y2, weight});
		return segments.size() - 1;
	}

	double[] segment(int index) {
		return (double[]) segments.get(index);
	}

	double weightOf(int index) {
		return segment(index)[4];
	}

	static HashMap adjacency(Network network) {
		return network.adjacency;
	}

	static void notifyChanged(Network network) {
		network.changed = true;
	}
}
