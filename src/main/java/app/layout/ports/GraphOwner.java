package app.layout.ports;

import app.context.GraphContext;
import app.geom.Interval;
import app.reflect.NodeWalker;
import app.reflect.NodeMark;
import app.reflect.ItemChange;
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
		if (changed) notifySelectionChanged(n); else fireGraphEvent(6, n);
	}

	public boolean isSelected(Source e) { return getEdgeData(e).isSelected(); }
	public void setSelected(Source e, boolean selected) {
		boolean changed = selected != isSelected(e);
		getEdgeData(e).setSelected(selected);
		if (changed) notifySelectionChanged(e);
	}

	/** Selects the given nodes and edges, each through the graph that holds it. */
	public void apply(Collection nodes, Collection edges) {
		for (Iterator it = nodes.iterator(); it.hasNext();) {
			Node2 n = (Node2) it.next();
			ownerOf(n).setSelected(n, true);
		}
		for (Iterator it = edges.iterator(); it.hasNext();) {
			Source e = (Source) it.next();
			ownerOf(e).setSelected(e, true);
		}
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

	/**
	 * Removes a node of this graph, or of a nested group through its graph, and tells the group
	 * hierarchy (1); a group node's members go first.
	 */
	public void removeNode(Node2 n) {
		if (n.getGroup() != this) n.getGroup().removeNode(n); // a node of a nested group
		boolean had = contains(n);
		if (had && groupManager != null && groupManager.isGroupNode(n)) groupManager.childGroup(n).clear();
		super.removeNode(n);
		if (had && groupManager != null) groupManager.nodeRemoved(n, this);
	}

	public void setSelectionListener(SelectionListener l) { selectionListener = l; }
	public SelectionListener getSelectionListener() { return selectionListener; }

	/** Tells the selection listener that the selection of item changed. */
	public void notifySelectionChanged(Object item) {
		if (selectionListener != null) selectionListener.onGraph2DSelectionEvent(new SelectionEvent(this, item));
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

	/** Moves n here with its label, layout and selection, and the data of the edges that come along. */
	public void adopt(Node2 n) {
		GraphOwner from = n.getGroup() instanceof GraphOwner ? (GraphOwner) n.getGroup() : null;
		super.adopt(n);
		if (from != null && from != this) {
			if (from.labels.containsKey(n)) labels.put(n, from.labels.remove(n));
			if (from.layouts.containsKey(n)) layouts.put(n, from.layouts.remove(n));
			if (from.selectedNodes.remove(n)) selectedNodes.add(n);
			for (NodeWalker w = n.edges(); w.ok(); w.advance()) {
				EdgeDataAccess eda = w.edge().getGroup() == this ? (EdgeDataAccess) from.edgeData.remove(w.edge()) : null;
				if (eda != null) edgeData.put(w.edge(), eda.moveTo(this));
			}
		}
	}

	private int changeDepth;
	/** The nodes and edges recorded since the outermost beginChange, before they were changed. */
	ItemChange changed = new ItemChange();

	/** The graph of the hierarchy that holds n and keeps its layout and selection. */
	private GraphOwner ownerOf(Node2 n) {
		return n.getGroup() instanceof GraphOwner ? (GraphOwner) n.getGroup() : this;
	}

	/** The graph of the hierarchy that holds e and keeps its data. */
	private GraphOwner ownerOf(Source e) {
		return e.getGroup() instanceof GraphOwner ? (GraphOwner) e.getGroup() : this;
	}

	public boolean isNodeSelected(Node2 n) { return ownerOf(n).isSelected(n); }
	public boolean isItemSelected(Source e) { return ownerOf(e).isSelected(e); }
	public EdgeDataAccess getItemData(Source e) { return ownerOf(e).getEdgeData(e); }
	public LayoutNode getNodeView(Node2 n) { return layoutNodeOf(n); }
	public LayoutNode layoutNodeOf(Node2 n) { return ownerOf(n).getLayoutNode(n); }

	/** Gives n the layout ln, such as a table or group layout. */
	public void setLayoutNode(Node2 n, LayoutNode ln) { ownerOf(n).layouts.put(n, ln); }

	/** The edges of this graph and of its nested groups. */
	public NodeWalker itemCursor() {
		ArrayList all = new ArrayList();
		addEdges(all, this);
		return new NodeWalker(all);
	}

	private void addEdges(ArrayList all, GraphOwner g) {
		for (NodeWalker w = g.createWalker(); w.ok(); w.advance()) all.add(w.edge());
		for (NodeCursor c = g.nodeCursor(); c.hasNext(); c.advance())
			if (groupManager != null && groupManager.isGroupNode(c.getNode())) addEdges(all, groupManager.childGroup(c.getNode()));
	}

	public void removeItem(Source e) { ownerOf(e).removeSource(e); }

	/** Starts a change; changes may nest, the outermost one starts a new record. */
	public void beginChange() {
		if (changeDepth++ == 0) changed = new ItemChange();
	}

	public void endChange() { changeDepth--; }

	/** Records the nodes of c as about to change. */
	public void record(NodeCursor c) {
		for (c.rewindToFirst(); c.hasNext(); c.advance()) changed.add(c.getNode());
	}

	/** Records the edges of w as about to change. */
	public void record(NodeWalker w) {
		for (w.toFirst(); w.ok(); w.advance()) changed.add(w.edge());
	}

	/** Whether n may be selected: it is still in its graph. */
	public boolean canSelect(Node2 n) { return n.getGroup().contains(n); }

	/** The selected nodes of this graph and its nested groups; next() of the cursor does not step. */
	public NodeCursor getSelectionCursor() { return copySelection(); }

	public NodeCursor copySelection() {
		NodeMark m = new NodeMark();
		addSelected(m, this);
		return m.iterator();
	}

	private void addSelected(NodeMark m, GraphOwner g) {
		for (NodeCursor c = g.nodeCursor(); c.hasNext(); c.advance()) {
			if (g.isSelected(c.getNode())) m.add(c.getNode());
			if (groupManager != null && groupManager.isGroupNode(c.getNode())) addSelected(m, groupManager.childGroup(c.getNode()));
		}
	}

	/** Selects exactly the nodes of c. */
	public void setSelection(NodeCursor c) {
		for (NodeCursor s = copySelection(); s.hasNext(); s.advance()) ownerOf(s.getNode()).setSelected(s.getNode(), false);
		for (; c.hasNext(); c.advance()) ownerOf(c.getNode()).setSelected(c.getNode(), true);
	}

	/** The top left corner of the layout of n. */
	public Interval positionOf(Node2 n) {
		LayoutNode ln = layoutNodeOf(n);
		return new Interval(ln.getX(), ln.getY());
	}

	/** The nodes of this graph. */
	public NodeCursor getMembers() { return nodeCursor(); }

	/** Runs change with the edge e deselected; then e gets its selection back and the graph tells it. */
	public void changeDeselected(Source e, Runnable change) {
		Restorable memento = new SelectionMemento(getEdgeData(e));
		memento.saveState();
		change.run();
		memento.restoreState();
	}

	/** Runs change with the edge e deselected; then e gets back the selection, path, arrows and line it had. */
	public void changeEdge(Source e, Runnable change) {
		EdgeDataAccess eda = getEdgeData(e), snapshot = new EdgeDataAccess(this, e);
		new PaneRestore(snapshot, eda).restoreState();
		Restorable restore = new PaneRestore(eda, snapshot);
		restore.saveState();
		change.run();
		restore.restoreState();
	}

	/** The selection of this graph's edges, as a boolean map. */
	public app.util.BoolMapAdapter getEdgeSelection() { return new SelectionAdapter(this); }
}
