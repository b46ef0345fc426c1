package app.layout.ports;

import app.context.GraphContext;
import app.geom.Interval;
import app.reflect.NodeWalker;
import app.reflect.NodeMark;
import app.reflect.NodeCursor;
import app.reflect.ItemChange;
import app.reflect.Graph;
import app.reflect.MutableOrdering;
import app.reflect.Node2;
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
		if (selected) selectedNodes.add(n); else selectedNodes.remove(n);
	}

	public boolean isSelected(Source e) { return getEdgeData(e).isSelected(); }
	public void setSelected(Source e, boolean selected) { getEdgeData(e).setSelected(selected); }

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

	private int changeDepth;
	/** The nodes and edges recorded since the outermost beginChange, before they were changed. */
	ItemChange changed = new ItemChange();

	public boolean isNodeSelected(Node2 n) { return isSelected(n); }
	public boolean isItemSelected(Source e) { return isSelected(e); }
	public EdgeDataAccess getItemData(Source e) { return getEdgeData(e); }
	public LayoutNode getNodeView(Node2 n) { return getLayoutNode(n); }
	public LayoutNode layoutNodeOf(Node2 n) { return getLayoutNode(n); }

	/** Gives n the layout ln, such as a table or group layout. */
	public void setLayoutNode(Node2 n, LayoutNode ln) { layouts.put(n, ln); }

	/** All edges. */
	public NodeWalker itemCursor() { return createWalker(); }

	public void removeItem(Source e) { removeSource(e); }

	/** Removes n from the graph of the hierarchy that holds it. */
	public void removeNode(Node2 n) {
		if (n.getGroup() == this) super.removeNode(n); else n.getGroup().removeNode(n);
	}

	/** Starts a change; changes may nest, the outermost one starts a new record. */
	public void beginChange() {
		if (changeDepth++ == 0) changed = new ItemChange();
	}

	public void endChange() { changeDepth--; }

	public void beginBatch() { beginChange(); }
	public void endBatch() { endChange(); }

	/** Records the nodes of c as about to change. */
	public void record(NodeCursor c) {
		for (c.rewindToFirst(); c.hasNext(); c.advance()) changed.add(c.getNode());
	}

	/** Records the edges of w as about to change. */
	public void record(NodeWalker w) {
		for (w.toFirst(); w.ok(); w.advance()) changed.add(w.edge());
	}

	/** Views of this graph repaint here; the graph itself holds no view to update. */
	public void refresh() {
	}

	/** Whether n may be selected: it is still in its graph. */
	public boolean canSelect(Node2 n) { return n.getGroup().contains(n); }

	/** The selected nodes; next() of the cursor does not step. */
	public NodeCursor getSelectionCursor() { return copySelection(); }

	public NodeCursor copySelection() {
		NodeMark m = new NodeMark();
		for (Iterator it = selectedNodes.iterator(); it.hasNext();) m.add((Node2) it.next());
		return m.iterator();
	}

	/** Selects exactly the nodes of c. */
	public void setSelection(NodeCursor c) {
		selectedNodes.clear();
		for (; c.hasNext(); c.advance()) setSelected(c.getNode(), true);
	}

	/** The top left corner of the layout of n. */
	public Interval positionOf(Node2 n) {
		LayoutNode ln = getLayoutNode(n);
		return new Interval(ln.getX(), ln.getY());
	}

	/** The nodes of this graph. */
	public NodeCursor getMembers() { return nodeCursor(); }
}
