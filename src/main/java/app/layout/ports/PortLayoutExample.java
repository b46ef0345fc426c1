/*
 * Builds a group holding two 40 by 40 nodes joined by one edge, gives each node a port, and prints
 * the edge ends, port points, end constraints and selection at each stage. Everything runs in
 * order in main: build the graph and ports, run layoutPorts and layout, move the edge ends, then
 * run AutoSelectLayouter. The private helpers only create ports and format values for printing.
 */
package app.layout.ports;

import app.core.DataKeys;
import app.core.PortConstraint;
import app.geom.Interval;
import app.reflect.Node2;
import app.reflect.Source;
import app.selection.group.GroupManager;

/**
 * The library's example: two nodes in a group, joined by an edge whose ends use ports of the
 * nodes. PortLayouter fixes the ends on their ports; after the ends are routed elsewhere,
 * AutoSelectLayouter moves the ports to them and selects what changed.
 */
public class PortLayoutExample {

	public static void main(String[] args) {
		GraphOwner root = new GraphOwner();
		GroupManager groups = new GroupManager(root);
		Node2 group = groups.createGroupNode(root);
		GraphOwner members = groups.childGroup(group);
		Node2 a = members.createNode();
		Node2 b = members.createNode();
		members.getLayoutNode(a).setSize(40, 40);
		members.getLayoutNode(b).setLocation(100, 0);
		members.getLayoutNode(b).setSize(40, 40);
		Source e = members.createEdge(a, b);
		// Node b sits at x 100 and is 40 high, so (100, 20) is the middle of its left side.
		EdgePorts pa = addPort(members, a, 40, 20);
		EdgePorts pb = addPort(members, b, 100, 20);
		// The flag follows the edge's direction: pa, on source node a, gets true, and pb, on
		// target node b, gets false.
		pa.connect(e, true);
		pb.connect(e, false);
		EdgeDataAccess eda = members.getEdgeData(e);

		System.out.println("edge ends: " + ends(eda));
		PortLayouter layouter = new PortLayouter();
		layouter.setEnabled(true);
		layouter.layoutPorts(members);
		System.out.println("after layoutPorts: " + ends(eda) + ", source end " + constraint(members, DataKeys.LEFT_KEY, e)
				+ ", target end " + constraint(members, DataKeys.RIGHT_KEY, e));
		layouter.layout(members);

		// The ends now lie at (20, 40) and (120, 40), away from the port points (40, 20) and (100,
		// 20).
		eda.setSource(new Interval(20, 40));
		eda.setTarget(new Interval(120, 40));
		System.out.println("edge ends routed to " + ends(eda) + ", ports at " + point(pa.getPoint()) + " " + point(pb.getPoint()));
		new AutoSelectLayouter(members).run();
		System.out.println("after AutoSelectLayouter: ports at " + point(pa.getPoint()) + " " + point(pb.getPoint()));
		System.out.println("selected: a " + root.isNodeSelected(a) + ", b " + root.isNodeSelected(b) + ", group "
				+ root.isNodeSelected(group) + ", edge " + root.isItemSelected(e));
	}

	private static EdgePorts addPort(GraphOwner g, Node2 n, double x, double y) {
		EdgePorts p = new EdgePorts();
		EdgePorts.set(p, new Interval(x, y));
		g.getLayoutNode(n).addPort(p);
		return p;
	}

	private static String constraint(GraphOwner g, Object key, Source e) {
		PortConstraint pc = (PortConstraint) g.lookup(key).get(e);
		return "side " + pc.side() + (pc.isFixed() ? " fixed" : "");
	}

	private static String ends(EdgeDataAccess eda) {
		return point(eda.getSource()) + " -> " + point(eda.getTarget());
	}

	private static String point(Interval p) {
		return "(" + p.x() + ", " + p.y() + ")";
	}
}
