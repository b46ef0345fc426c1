package app.layout.ports;

import java.awt.event.ActionEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.Collections;
import java.util.List;

import javax.swing.Action;

import app.geom.Interval;
import app.reflect.Node2;

/**
 * The node actions of an editor: deleting the selection, offered as Swing actions named by id.
 * Also finds the context of an action event and the layout of a node.
 */
public class Nodes {
	public static final Object ACTION_NAME = "Delete Selection";
	public static final Object label = "Ungroup Selection";

	private final ActionContext context;
	private final SelectionAction delete;

	public Nodes(ActionContext context) {
		this.context = context;
		delete = new SelectionAction(context);
	}

	/** A Swing action named id that deletes the selection of the context of each event. */
	public Action createAction(String id) {
		return new ActionAdapter(this, id);
	}

	public ActionContext resolveContext(ActionEvent e) {
		return contextOf(e, context);
	}

	/** Deletes the selection of c and refreshes its graph; a null context changes nothing. */
	public void runAction(ActionContext c) {
		if (c != null) {
			delete.runAction(c);
			c.getGraph().refresh();
		}
	}

	/** The context given at construction, else the source of the event when it is a context, else null. */
	public static ActionContext contextOf(ActionEvent e, ActionContext context) {
		if (context != null) return context;
		return e.getSource() instanceof ActionContext ? (ActionContext) e.getSource() : null;
	}

	public static ActionContext contextFor(ActionEvent e, ActionContext context) {
		return contextOf(e, context);
	}

	public static LayoutNode layoutOf(GraphOwner g, Node2 n) {
		return g.layoutNodeOf(n);
	}

	/**
	 * Sorts paths (GeneralPath) by how near their points, flattened under t, come to the pivot:
	 * the first point that differs decides.
	 */
	public void sortByDistance(List paths, AffineTransform t, Interval pivot) {
		Collections.sort(paths, new PathDistanceComparator(this, t, new double[6], new double[6], pivot));
	}

	static double distance(Nodes n, double x1, double y1, double x2, double y2) {
		return Point2D.distance(x1, y1, x2, y2);
	}

	/** The group node whose nested graph is graph, or null for a graph outside a hierarchy or its root. */
	static Node2 of(GraphOwner graph) {
		return graph.getGroupManager() == null ? null : graph.getGroupManager().nodeOf(graph);
	}
}
