package app.layout.ports;

import app.context.GraphContext;
import app.reflect.Graph;
import app.layout.SelectionEvent;
import app.layout.SelectionListener;
import app.reflect.MutableOrdering;
import app.reflect.Node2;
import app.reflect.NodeCursor;
import app.reflect.Source;
import app.selection.group.GroupManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * The editable graph: nodes with their layouts ({@link LayoutNode}), edges with their data
 * ({@link EdgeDataAccess}), selection, orderings, and the group hierarchy it belongs to.
 */
public class GraphOwner extends Graph {
	private final HashMap layouts = new HashMap();
	private final HashMap edgeData = new HashMap();
	private final HashSet selectedNodes = new HashSet();
	private final ArrayList freeOrderings = new ArrayList();
	private GroupManager groupManager;

	public GroupManager getGroupManager() { return groupManager; }
	public void setGroupManager(GroupManager groupManager) { this.groupManager = groupManager; }

	/** The layout of n, made on first use. */
	public LayoutNode getLayoutNode(Node2 n) {
		LayoutNode ln = (LayoutNode) layouts.get(n);
		if (ln == null) layouts.put(n, ln = new LayoutNode());
		return ln;
	}

	public LayoutNode getLayoutOf(Node2 n) { return getLayoutNode(n); }

	/** The data of e, made on first use. */
	public EdgeDataAccess getEdgeData(Source e) {
		EdgeDataAccess eda = (EdgeDataAccess) edgeData.get(e);
		if (eda == null) edgeData.put(e, eda = new EdgeDataAccess(this, e));
		return eda;
	}

	public EdgeDataAccess edgeData(Source e) { return getEdgeData(e); }

	/** A cleared ordering, reused from those given back by recycle. */
	public MutableOrdering createOrdering() {
		return freeOrderings.isEmpty() ? new MutableOrdering() : (MutableOrdering) freeOrderings.remove(freeOrderings.size() - 1);
	}

	public void recycle(MutableOrdering ordering) {
		ordering.clear();
		freeOrderings.add(ordering);
	}

	public boolean isSelected(Node2 n) { return selectedNodes.contains(n); }

	public void setSelected(Node2 n, boolean selected) {
		boolean changed = selected != isSelected(n);
		if (selected) selectedNodes.add(n); else selectedNodes.remove(n);
		if (changed) fireSelection(n); else fireGraphEvent(6, n);
	}

	public boolean isSelected(Source e) { return getEdgeData(e).isSelected(); }
	public void setSelected(Source e, boolean selected) {
		boolean changed = selected != isSelected(e);
		getEdgeData(e).setSelected(selected);
		if (changed) fireSelection(e);
	}

	/** Selects the given nodes and edges. */
	public void apply(Collection nodes, Collection edges) {
		for (Iterator it = nodes.iterator(); it.hasNext();) setSelected((Node2) it.next(), true);
		for (Iterator it = edges.iterator(); it.hasNext();) setSelected((Source) it.next(), true);
	}

	private GraphContext context;

	/** The context of this graph; its owner is the root of the group hierarchy. */
	public GraphContext getContext() {
		if (context == null) context = new GraphContext(groupManager == null ? this : groupManager.getRoot());
		return context;
	}

	Container containerOf(Node2 n) { return new Container(getLayoutNode(n)); }

	/**
	 * The nodes, edges, edge ends, bends, ports and labels of this graph that flags selects (1
	 * nodes, 2 edges, 4 edge ends, 8 and 32 bends, 16 labels, 64 ports), each item followed by its
	 * parts; reversed gives the same elements in the opposite order.
	 */
	public Iterator elements(int flags, boolean reversed) {
		return new ElementIterator(this, flags, reversed);
	}

	private final HashMap labels = new HashMap();
	private SelectionListener selectionListener;

	/** Creates a node and tells the group hierarchy (0). */
	public Node2 createNode() {
		Node2 n = super.createNode();
		if (groupManager != null) groupManager.fireEvent(0, n, this);
		return n;
	}

	/** Removes a node of this graph and tells the group hierarchy (1). */
	public void removeNode(Node2 n) {
		boolean had = contains(n);
		super.removeNode(n);
		if (had && groupManager != null) groupManager.nodeRemoved(n, this);
	}

	public void setSelectionListener(SelectionListener l) { selectionListener = l; }

	private void fireSelection(Object subject) {
		if (selectionListener != null) selectionListener.onGraph2DSelectionEvent(new SelectionEvent(this, subject));
	}

	/** Starts a batch of changes: graph listeners hear 12, the group hierarchy 10. */
	public void beginBatch() {
		fireGraphEvent(12, this);
		if (groupManager != null) groupManager.fireEvent(10, this, null);
	}

	/** Ends a batch: the group hierarchy hears 11, graph listeners 13. */
	public void endBatch() {
		if (groupManager != null) groupManager.fireEvent(11, this, null);
		fireGraphEvent(13, this);
	}

	/** Sets the label of n; the group hierarchy hears that n changed (2). */
	public void setLabel(Node2 n, String label) {
		labels.put(n, label);
		if (groupManager != null) groupManager.fireEvent(2, n, this);
	}

	/** The key nodes sort by: the label, "" without one. */
	public Comparable comparisonKey(Node2 n) {
		String label = (String) labels.get(n);
		return label == null ? "" : label;
	}

	/** Drops the labels of the nodes the cursor yields. */
	public void removeCursor(NodeCursor c) {
		for (; c.hasNext(); c.stepBack()) labels.remove(c.getNode());
	}

	/** Tells the group hierarchy that this graph changed, which may move its group node in a sorted view (4). */
	public void refresh() {
		Node2 group = groupManager == null ? null : groupManager.nodeOf(this);
		if (group != null) groupManager.fireEvent(4, group, this);
	}

	/** Moves n here with its label, layout and selection. */
	public void adopt(Node2 n) {
		GraphOwner from = n.getGroup() instanceof GraphOwner ? (GraphOwner) n.getGroup() : null;
		super.adopt(n);
		if (from != null && from != this) {
			if (from.labels.containsKey(n)) labels.put(n, from.labels.remove(n));
			if (from.layouts.containsKey(n)) layouts.put(n, from.layouts.remove(n));
			if (from.selectedNodes.remove(n)) selectedNodes.add(n);
		}
	}
}
