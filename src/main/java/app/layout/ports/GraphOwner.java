package app.layout.ports;

import app.context.GraphContext;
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

	private app.layout.SelectionListener selectionListener;

	public void setSelectionListener(app.layout.SelectionListener l) { selectionListener = l; }

	/** Tells the selection listener that the selection of item changed. */
	public void notifySelectionChanged(Object item) {
		if (selectionListener != null) selectionListener.onGraph2DSelectionEvent(new app.layout.SelectionEvent(this, item));
	}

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
