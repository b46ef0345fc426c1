package app.layout.ports;

import java.util.HashSet;
import java.util.Iterator;
import app.reflect.Node2;
import app.reflect.NodeWalker;
import app.reflect.Source;
import app.selection.group.GroupManager;
import app.context.GraphContext;

/**
 * Port layouter that selects the enclosing group nodes of the affected nodes,
 * optionally the affected nodes themselves, and the edges between them.
 */
public class AutoSelectLayouter extends PortLayoutBase {
	private boolean autoSelect = true;
	
	public AutoSelectLayouter(GraphOwner owner) {
		this(owner, owner.getContext());
	}
	
	public AutoSelectLayouter(GraphOwner owner, GraphContext context) {
		this(owner, context, (GraphOwner) context.getOwner());
	}
	
	public AutoSelectLayouter(GraphOwner owner, GraphContext context, GraphOwner selection) {
		super(owner, context, selection);
	}
	
	public boolean isAutoSelect() { return autoSelect; }
	public void setAutoSelect(boolean autoSelect) { this.autoSelect = autoSelect; }

	////////////////////////////////////////////////////////////////////////
	
	/**
	 *  Collects the affected nodes (if auto selection is on), all of their
	 *  enclosing group nodes and the edges connecting collected nodes,
	 *  and applies them to the selection.
	 */
	protected void updateSelection() {
		if (!overflow.isEmpty()) {
			GroupManager groups = getOwner().getGroupManager();
			// Without a group manager nothing is selected.
			if (groups != null) {
				HashSet nodeSet = new HashSet();
				HashSet edgeSet = new HashSet();
				
				// With auto selection off, the affected nodes are not selected, but their group
				// nodes still are.
				if (isAutoSelect()) {
					nodeSet.addAll(overflow);
				}
				
				HashSet nodes = new HashSet();
				HashSet parents = new HashSet();
				
				nodes.addAll(overflow);
				
				// Walk up the group hierarchy level by level
				while (!nodes.isEmpty()) {
					Iterator nIt = nodes.iterator();
					while (nIt.hasNext()) {
						Node2 n = (Node2) nIt.next();
						parents.add(groups.getGroupNode(n));
					}
					
					// Null results are dropped, so they are neither selected nor walked further.
					parents.remove(null);
					nodeSet.addAll(parents);
					
					nodes.clear();
					HashSet nodesTmp = nodes;
					// The swap reuses the cleared set to hold the next round's groups.
					nodes = parents;
					parents = nodesTmp;
				}
				
				// Collect edges whose opposite node is collected as well
				Iterator nIt = nodeSet.iterator();
				while (nIt.hasNext()) {
					Node2 n = (Node2) nIt.next();
					NodeWalker edges = n.edges();
					while (edges.valid()) {
						Source e = edges.current();
						
						Node2 m = e.getOpposite(n);
						// An edge inside the set is met from both of its ends, and the HashSet
						// keeps only one copy.
						if (nodeSet.contains(m)) {
							edgeSet.add(e);
						}
						edges.next();
					}
				}
				
				selection.apply(nodeSet, edgeSet);
			}
		}
	}
}
