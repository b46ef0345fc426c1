/*
 * Prepares a graph owner for a layout run and afterwards carries the run's results back into edge
 * ports. layoutPorts is called first: it can pin each edge end to the side of its port, can
 * install port orderings for ends that have several ports, and registers a handler under DP_KEY.
 * layout is called afterwards: it removes that handler, copies positions between edge data and
 * ports, and puts back providers it had saved. The flags portsOrdered and sideConstraintsSet and
 * the four backup fields carry state from the first call to the second, so the two must run in
 * that order on the same owner.
 */
package app.layout.ports;

import app.reflect.MutableOrdering;
import app.reflect.NodeCursor;
import app.reflect.NodeWalker;
import app.reflect.Ordering;
import app.reflect.Source;
import app.selection.group.GroupManager;
import java.util.Iterator;
import app.core.DataKeys;
import app.core.PortConstraint;
import app.core.PortIterator;
import app.geom.Interval;

public class PortLayouter {
	
    /**
	 * Data provider key under which this layouter registers its port handler.
	 */
    public static final Object DP_KEY = "y.view.NodePortLayoutConfigurator#EDGE2D_DPKEY";
    
    /**
     * Both sortEdgePorts in layoutPorts and restorePorts in layout depend on this flag, so it
     * should keep the same value across the two calls.
     */
    private boolean alignNodes = true;
    /**
     * When false, assignEdgeSides gives ends at group nodes a side constraint that is not fixed
     * and leaves their edge end points untouched.
     */
    private boolean routeEdges = true;
    /**
     * Chooses between side assignment with restoreSides (true) and placeAllEdges (false).
     */
    private boolean enabled;
    
    /**
     * Set by sortEdgePorts when at least one end had more than one port; restorePorts does nothing
     * while it is false.
     */
    private boolean portsOrdered;
    private boolean sideConstraintsSet;
    
    /**
     * Built once when the class loads and shared by every instance through getTemplate.
     */
    private static final LayoutNode template = createTemplate();
    
    
    public boolean getEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    
    
    public boolean getAlignNodes() { return alignNodes; }
    public void setAlignNodes(boolean alignNodes) { this.alignNodes = alignNodes; }
    
    public boolean getRouteEdges() { return routeEdges; }
    public void setRouteEdges(boolean routeEdges) { 
    	this.routeEdges = routeEdges; 
    	}
    
	
    /* **************************************************************** 
     * Initial configuration
     * ****************************************************************
     */
    
    public void layoutPorts(GraphOwner owner) {
		// Side constraints are assigned before port orderings are installed; the DP_KEY handler is
		// registered whatever the flags are.
		if (getEnabled()) {
			assignEdgeSides(owner);
		}
		if (getAlignNodes()) {
			sortEdgePorts(owner);
		}
		installDpHandler(owner);
	}
	
	private void installDpHandler(GraphOwner owner) {
		DpKeyHandler handler = new DpKeyHandler(this);
		// Removing first means a repeated layoutPorts call replaces the earlier handler rather
		// than leaving it in place.
		owner.removeDataProvider(DP_KEY);
		owner.setDataProvider(DP_KEY, handler);
	}
    
    
    /**
     * For each layout node with edges, every port of an end that has more than one port is mapped
     * to its EdgePorts holder, with source-side ports going into rightOrder and target-side ports
     * into leftOrder.
     */
    protected void sortEdgePorts(GraphOwner owner) {
    	MutableOrdering leftOrder = owner.createOrdering();
    	MutableOrdering rightOrder = owner.createOrdering();
    	
    	// Reset on each call so a flag left over from an earlier run cannot make restorePorts undo
    	// orderings that were never installed.
    	portsOrdered = false;
    	
    	NodeCursor nodes = owner.nodeCursor();
		while (nodes.valid()) {
			LayoutNode node = owner.getLayoutNode(nodes.node());
			if (node.edgeCount() > 0) {
				Iterator eIt = node.edges();
				while (eIt.hasNext()) {
					EdgePorts ep = (EdgePorts) eIt.next();
					
					NodeWalker sourcePorts = ep.sourcePorts();
					// Register source ports
					if (sourcePorts.size() > 1) {
						while (sourcePorts.valid()) {
							rightOrder.set(sourcePorts.current(), ep);
							sourcePorts.next();
						}
						portsOrdered = true;
					}
					
					// Register target ports
					NodeWalker targetPorts = ep.targetPorts();
					if (targetPorts.size() > 1) {
						while (targetPorts.valid()) {
							leftOrder.set(targetPorts.current(), ep);
							targetPorts.next();
						}
						portsOrdered = true;
					}
				}
			}
			nodes.next();
		}
		
		// The previous providers are kept in sourceKeyBackup and targetKeyBackup for restorePorts.
		// When nothing overflowed, both orderings go back to the owner unused.
		if (portsOrdered) {
			// Install target port ordering
			sourceKeyBackup = owner.getDataProvider(DataKeys.SOURCE_KEY);
			// A null backup is kept as is, and restorePorts then leaves the key empty after
			// removing the ordering.
			if (sourceKeyBackup != null) owner.removeDataProvider(DataKeys.SOURCE_KEY);
			owner.setDataProvider(DataKeys.SOURCE_KEY, leftOrder);
			
			// Install source port ordering
			targetKeyBackup = owner.getDataProvider(DataKeys.TARGET_KEY);
			if (targetKeyBackup != null) owner.removeDataProvider(DataKeys.TARGET_KEY);
			owner.setDataProvider(DataKeys.TARGET_KEY, rightOrder);
		} else {
			// Neither ordering was installed, so both are handed back to the owner.
			owner.recycle(leftOrder);
			owner.recycle(rightOrder);
		}
    }
    
    
    /**
     * For every edge whose source or target sits on a node port, records a PortConstraint for that
     * end and usually moves the edge end onto the port, then installs the constraints under
     * LEFT_KEY and RIGHT_KEY.
     */
    protected void assignEdgeSides(GraphOwner owner) {
    	MutableOrdering leftOrder = owner.createOrdering();
    	MutableOrdering rightOrder = owner.createOrdering();
    	boolean modified = false;
    	
    	final GroupManager groups = owner.getGroupManager();
		final boolean isGrouped = groups != null;
		// Loose sides at group nodes are allowed only when edge routing is off.
		final boolean allowIsoSides = !getRouteEdges();
    	
    	NodeWalker edges = owner.createWalker();
		while (edges.valid()) {
			Source e = edges.current();
			
			// Source is port of a node
			EdgePorts port = EdgePorts.find(owner, e, true);
			if (port != null) {
				// With loose sides allowed at a group node, only the side is recorded, without a
				// fixed flag; otherwise the edge's source point is moved to the port and the
				// constraint is fixed, which restoreSides later detects through isPortSet.
				if (allowIsoSides && isGrouped && groups.isGroupNode(e.getNode())) {
					leftOrder.set(e, PortConstraint.of(computeSide(port)));
				} else {
					owner.getEdgeData(e).setSource(EdgePorts.portOf(port));
					leftOrder.set(e, PortConstraint.of(computeSide(port), true));
				}
				modified = true;
			}
			
			// target is port of a node
			port = EdgePorts.find(owner, e, false);
			if (port != null) {
				// Same rule as the source end, checked against the edge's other node and written
				// to the target point.
				if (allowIsoSides && isGrouped && groups.isGroupNode(e.getOtherNode())) {
					rightOrder.set(e, PortConstraint.of(computeSide(port)));
				} else {
					owner.getEdgeData(e).setTarget(EdgePorts.portOf(port));
					rightOrder.set(e, PortConstraint.of(computeSide(port), true));
				}
				modified = true;
			}
			edges.next();
		}
    	
    	// sideConstraintsSet lets restoreSides skip its work when no constraint was set.
    	sideConstraintsSet = modified;
		// When no edge had a port, both orderings go back unused and the current providers stay in
		// place.
		if (modified) {
			// Set/replace left ordering
			Object key = DataKeys.LEFT_KEY;
	    	// The displaced provider is kept so restoreSides can reinstall it once the layout is
	    	// done.
	    	leftKeyBackup = owner.getDataProvider(key);
	    	if (leftKeyBackup != null) owner.removeDataProvider(key);
	    	owner.setDataProvider(key, leftOrder);
	
			// Set/replace right ordering
			key = DataKeys.RIGHT_KEY;
	    	rightKeyBackup = owner.getDataProvider(key);
	    	if (rightKeyBackup != null) owner.removeDataProvider(key);
	    	owner.setDataProvider(key, rightOrder);
		} else {
			owner.recycle(leftOrder);
			owner.recycle(rightOrder);
		}
    }
    
    
    /**
     * Returns 0 when the port lies in the middle half of the node in both directions, else the
     * code of the nearest border: 1 for y, 2 for y plus height, 8 for x, 4 for x plus width.
     */
    protected byte computeSide(EdgePorts port) {
    	Interval point = port.getPoint();
    	LayoutNode node = port.getNode();
    	
    	final double centerX = node.getCenterX();
    	final double centerY = node.getCenterY();
    	final double width = node.getWidth();
    	final double height = node.getHeight();
    	// A quarter of each dimension on either side of the center spans the middle half: a 100 by
    	// 40 node centered at (50, 20) gives the box 25..75 by 10..30.
    	final double diffX = width * 0.25d;
    	final double diffY = height * 0.25d;
    	if (centerX - diffX <= point.x() && point.x() <= centerX + diffX 
    			&& centerY - diffY <= point.y() && point.y() <= centerY + diffY) {
    		// Example: a port at (60, 15) on that node falls inside the box and gets 0.
    		return 0B00;
    	}
    	
       	int side = 0;
       	double distance = Double.POSITIVE_INFINITY;
    	
    	final double x = node.getX();
    	final double y = node.getY();
    	
       	// Pick the border of the node nearest to the port
       	final double dMinY = Math.abs(y - point.y());
       	// Each test uses a strict comparison, so on a tie the border checked earlier keeps the
       	// side: equal distances to the y border and the x border give 1.
       	if (distance > dMinY) {
       		distance = dMinY;
       		side = 1;
       	}
       	final double dMaxY = Math.abs((y + height) - point.y());
       	if (distance > dMaxY) {
       		distance = dMaxY;
       		side = 2;
       	}
       	final double dMinX = Math.abs(x - point.x());
       	if (distance > dMinX) {
       		distance = dMinX;
       		side = 8;
       	}
       	final double dMaxX = Math.abs((x + width) - point.x());
       	// Example: a port at (95, 30) on a node at (0, 0) sized 100 by 40 gives distances 30, 10,
       	// 95 and 5, so the x-plus-width border wins with 4.
       	if (distance > dMaxX) {
       		distance = dMaxX;
       		side = 4;
       	}
       	  		
       	return (byte) side;
    }
    
    
    
    /* **************************************************************** 
     * Final layout
     * ****************************************************************
     */
    
    private Ordering leftKeyBackup;
    /**
     * Providers displaced by layoutPorts, kept until layout reinstalls them and then cleared; null
     * when the key had no provider before.
     */
    private Ordering rightKeyBackup;
    private Ordering sourceKeyBackup;
    private Ordering targetKeyBackup;
    
    
    /**
     * Must follow layoutPorts on the same owner, because it relies on the flags and backups that
     * call left behind.
     */
    public void layout(GraphOwner owner) {
    	// The handler from layoutPorts goes first, before any ports are read or written.
    	removeDpKey(owner);
    	if (getEnabled()) {
    		// With sides assigned, the side constraints decide which way positions are copied;
    		// otherwise every port simply takes its position from the edge data.
    		restoreSides(owner);
    	} else {
    		placeAllEdges(owner);
    	}
    	
		if (getAlignNodes()) {
			restorePorts(owner);
		}
    }
    

    /**
	 * Removes the installed provider for {@link #DP_KEY}.
	 */
	private void removeDpKey(GraphOwner owner) {
		owner.removeDataProvider(DP_KEY);
	}

    
    /**
     * For each of SOURCE_KEY and TARGET_KEY, removes the current provider, recycles it if it is a
     * MutableOrdering, and reinstalls the saved backup.
     */
    protected void restorePorts(GraphOwner owner) {
    	// When portsOrdered is false, sortEdgePorts installed nothing and the existing providers
    	// are left alone.
    	if (portsOrdered) {
    		Object key = DataKeys.SOURCE_KEY;
			Ordering ord = owner.getDataProvider(key);
			if (ord != null) {
				owner.removeDataProvider(key);
				if (ord instanceof MutableOrdering) {
					owner.recycle((MutableOrdering) ord);
				}
			}
			if (sourceKeyBackup != null) {
				owner.setDataProvider(key, sourceKeyBackup);
				// Cleared so a later call cannot reinstall the same backup a second time.
				sourceKeyBackup = null;
			}
				
			key = DataKeys.TARGET_KEY;
			ord = owner.getDataProvider(key);
			if (ord != null) {
				owner.removeDataProvider(key);
				if (ord instanceof MutableOrdering) {
					owner.recycle((MutableOrdering) ord);
				}
			}
			if (targetKeyBackup != null) {
				owner.setDataProvider(key, targetKeyBackup);
				targetKeyBackup = null;
			}
    	}
    }
    
    
    protected void restoreSides(GraphOwner owner) {
    	// Nothing to undo when assignEdgeSides recorded no constraint.
    	if (!sideConstraintsSet) return;
    	
    	// Read before the loop because they are removed from the owner right after it.
    	final Ordering leftOrder = owner.getDataProvider(DataKeys.LEFT_KEY);
    	final Ordering rightOrder = owner.getDataProvider(DataKeys.RIGHT_KEY);
		
		NodeWalker edges = owner.createWalker();
		while (edges.valid()) {
			Source edge = edges.current();
			
			EdgeDataAccess eda = owner.getEdgeData(edge);
			EdgePorts port = EdgePorts.find(owner, edge, true);
			if (port != null) {
				// A fixed constraint means the edge end was pinned to the port, so the edge data
				// is set from the port again; an unfixed or missing one means the layout placed
				// the end, so the port takes the edge's source point.
				if (isPortSet(leftOrder, edge)) {
					eda.setSource(EdgePorts.portOf(port));
				} else {
					EdgePorts.set(port, eda.getSource());
				}
			}
			
			port = EdgePorts.find(owner, edge, false);
			if (port != null) {
				if (isPortSet(rightOrder, edge)) {
					eda.setTarget(EdgePorts.portOf(port));
				} else {
					EdgePorts.set(port, eda.getTarget());
				}
			}
			
			edges.next();
		}
		
		// Remove source orderings
		Object key = DataKeys.LEFT_KEY;
		// Only a present provider is removed and recycled; the backup is reinstalled whether or
		// not one was present.
		if (leftOrder != null) {
			owner.removeDataProvider(key);
			if (leftOrder instanceof MutableOrdering)
				owner.recycle((MutableOrdering) leftOrder);
		}
		if (leftKeyBackup != null) {
			owner.setDataProvider(key, leftKeyBackup);
			leftKeyBackup = null;
		}
		// Remove target orderings
		key = DataKeys.RIGHT_KEY;
		if (rightOrder != null) {
			owner.removeDataProvider(key);
			if (rightOrder instanceof MutableOrdering)
				owner.recycle((MutableOrdering) rightOrder);
			if (rightKeyBackup != null) {
				owner.setDataProvider(key, rightKeyBackup);
				rightKeyBackup = null;
			}
		}
    }
    
    /**
     * Visits every edge holder of every node that has edges and copies edge end positions into it
     * through placeEdgeEnds.
     */
    protected void placeAllEdges(GraphOwner owner) {
        for (NodeCursor nodes = owner.nodeCursor(); nodes.valid(); nodes.next()) {
        	LayoutNode node = owner.getLayoutNode(nodes.node());
        	if (node.edgeCount() > 0) {
        		Iterator eIt = node.edges();
        		while (eIt.hasNext()) {
        			EdgePorts ep = (EdgePorts) eIt.next();
        			placeEdgeEnds(owner, ep);
        		}
        	}
        }
    }
    
    /**
     * Picks one edge from the holder's ports, preferring the last one that is not a source, and
     * copies that edge's end into the holder if either end of the edge belongs to it.
     */
    private void placeEdgeEnds(GraphOwner owner, EdgePorts ep) {
    	NodeWalker cur = ep.getPorts();
    	if (cur.valid()) {
    		Source sourceEdge = null;
    		Source otherEdge = null;
    		// cur.valid() held on entry, so at least one of sourceEdge and otherEdge is set after the
    		// loop.
    		do {
    			Source s = cur.current();
    			if (s.isSource()) {
    				sourceEdge = s;
    			} else {
    				otherEdge = s;
    			}
    			cur.next();
    			
    		} while (cur.valid());
    	    
    		// Prefer the last edge that is not a source
    		EdgeDataAccess eda = otherEdge == null ? owner.getEdgeData(sourceEdge) : owner.getEdgeData(otherEdge);
    		
    		// The holder is compared by identity with the edge's source end first; a match returns
    		// so the target end is never checked.
    		if (EdgePorts.sourceOf(eda) == ep) {
    			EdgePorts.set(ep, eda.getSource());
    			return;
    		}
    		if (EdgePorts.targetOf(eda) == ep) {
    			EdgePorts.set(ep, eda.getTarget());
    		}
    	}
    }
    
    
    /* **************************************************************** 
     * Support methods
     * ****************************************************************
     */
    
    /**
     * @return a new port cursor bound to this layouter
     */
	public PortIterator createCursor() {
		// Each call returns a new cursor bound to this layouter.
		return new LayoutCursor(this);
	}
	
	////////////////////////////////////////////////////////////////////////

	private static boolean isPortSet(Ordering order, Source e) {
		// A missing ordering or an edge without an entry counts as not fixed.
		if (order == null) return false;
		
		Object o = order.get(e);
		if (o == null) return false;
		
		// Entries must be PortConstraint values, as assignEdgeSides stores them; anything else
		// makes this cast fail.
		return ((PortConstraint) o).isFixed();
	}
	
	////////////////////////////////////////////////////////////////////////

	private static LayoutNode createTemplate() {
		// Builds a template at the origin with no fill, line or text color, removes every node by
		// taking index 0 until none remain, and attaches an empty EdgePorts.
		NodeBuilder builder = new NodeBuilder();
		builder.setLocation(0, 0);
		builder.setFillColor(null);
		builder.setLineColor(null);
		builder.setTextColor(null);
		while (builder.nodeCount() > 0) {
			builder.removeNode(builder.getNode(0));
		}
		builder.setPorts(new EdgePorts());
		return builder;
	}
	
	static LayoutNode getTemplate() {
		return template;
	}
	
	////////////////////////////////////////////////////////////////////////
	
	static boolean checkPortSet(Ordering order, Source e) {
		// Gives classes in this package access to isPortSet.
		return isPortSet(order, e);
	}

}
