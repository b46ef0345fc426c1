/*
 * Collects edges whose two end nodes share a layer, hides them from the layout graph and later
 * computes their space needs, port sides, segment limits and bend points. routeSameLayerEdges and
 * hideEdge record such edges in sameLayerEdges and mark them routed, and showAllEdges makes them
 * visible again. For each node chain, countAdjustedEdges sets flip flags and assignPortSides sets
 * port sides; sideOffset and isFixed read those flags and styles. assignSegmentPositions feeds a
 * SegmentBuilder with each edge's limits, and assignEdgeCoordinates reads that builder's positions
 * back into bend points, so segments must be added before coordinates are assigned.
 * computeLayoutBounds runs its own SegmentBuilder for edges between two given nodes and returns
 * the rectangle they need.
 */
package app.layout.sameLayer;

import app.reflect.EdgeCursor;
import app.reflect.Graph;
import app.reflect.ItemChange;
import app.reflect.ListNode;
import app.reflect.Node2;
import app.reflect.Ordering;
import app.reflect.Source;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.layout.BendPoints;
import app.layout.Bounds;
import app.layout.GraphLayout;
import app.layout.NodeData;
import app.core.PortConstraint;
import app.geom.Interval;
import app.geom.OffsetPair;
import app.geom.Range;

class SameLayerEdgeRouter {
	/**
	 * Turns a line thickness into the leg of a 45-degree corner, whose horizontal and vertical
	 * steps are equal: thickness 2 gives a corner of about 1.41.
	 */
	private static final double SQRT2 = Math.sqrt(2);

	private final Spacing spacer;
	private final OffsetCalculator offsetCalculator;
	/**
	 * Holds every edge passed to hideEdge. Only showAllEdges removes entries, and getEdges hands
	 * out this same object.
	 */
	private ItemChange sameLayerEdges;
	/**
	 * Only routeSameLayerEdges reads this map; the other methods work on the EdgeInfoMap passed to
	 * them.
	 */
	private EdgeInfoMap edgeInfos;
	private PortRouter router;
	/**
	 * An edge it accepts, or whose partner it accepts, keeps its flip flag in countAdjustedEdges
	 * and its ports in assignPortSides.
	 */
	private EdgeFilter edgeFilter;

	/**
	 * Spacing used by computeEdgeGap for edges without a line style; configure can replace it.
	 */
	private double defaultGap = 10.0;
	/**
	 * Passed as the thickness argument of every segment this class adds to a SegmentBuilder.
	 */
	private double defaultThickness   = 0.0;
	/**
	 * While false, addEdgeBounds adds nothing.
	 */
	private boolean layerOverlapAllowed = false;

	public SameLayerEdgeRouter(EdgeInfoMap edgeInfos, PortRouter router, Spacing spacer, OffsetCalculator offsetCalculator, EdgeFilter edgeFilter) {
        this.spacer = spacer;
        this.offsetCalculator = offsetCalculator;
	    // The record of hidden edges starts empty for each instance.
	    this.sameLayerEdges = new ItemChange();
	    this.edgeInfos = edgeInfos;
	    this.router = router;
	    this.edgeFilter = edgeFilter;
	}

	/* Configure this instance's behavior from the given map. */
    void configure (Map settings) {
        // Holds each settings lookup in turn; a key is applied only when its value has the
        // expected type, so a missing or mistyped key keeps the current setting.
        Object value;

        // Any Number is accepted and widened, so an Integer 5 gives a gap of 5.0.
        if ((value = settings.get("SameLayerEdgeSupport.minimumEdgeDistance")) instanceof Number)
            setDefaultGap (((Number)value).doubleValue());

        if ((value = settings.get("SameLayerEdgeSupport.defaultThickness")) instanceof Number)
            defaultThickness = ((Number)value).doubleValue();

        // Only a Boolean value is taken here; a String such as "true" is ignored.
        if ((value = settings.get("y.layout.hierarchic.incremental.HierarchicLayouter.layerOverlapAllowed")) instanceof Boolean)
            layerOverlapAllowed = (Boolean)value;
    }

	/**
	 * Compares the layers of both end nodes using the stored map. A self-loop also passes, because
	 * both ends are the same node.
	 */
	public void routeSameLayerEdges(GraphLayout graph) {
		for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
			Source edge = ec.edge();
			if (edgeInfos.get(edge.source()).layer()==edgeInfos.get(edge.target()).layer()) {
				hideEdge(graph, edge);
			}
		}
	}

	/**
	 * hide is skipped for an edge that is already hidden, but the edge is still marked routed and
	 * added to the record.
	 */
	public void hideEdge(GraphLayout graph, Source edge) {
		if (graph.isVisible(edge)) graph.hide(edge);
		router.markRouted(edge);
		sameLayerEdges.add(edge);
	}

	/**
	 * Leaves the record of hidden edges unchanged; only showAllEdges removes entries.
	 */
	public void showEdge(GraphLayout graph, Source edge) {
		if (!graph.isVisible(edge)) graph.show(edge);
	}

	public void showAllEdges(GraphLayout graph) {
		// Each list node is removed from the record before its edge is shown, so afterwards the
		// record is empty.
		for (ListNode ln = sameLayerEdges.head(); ln != null; ln = ln.next()) {
			sameLayerEdges.remove(ln);
			showEdge(graph, (Source) ln.value());
		}
	}

	public void addEdgeBounds(GraphLayout graph, EdgeInfoMap edgeInfos, Range bounds, Node2 node, Bounds box, NodeInfo nodeInfo, double offset, boolean before) {
		// Only edges at nodes that have edges are considered, and only when layers may overlap.
		if (layerOverlapAllowed && nodeInfo.edgeCount() > 0) {
			ListNode edgeIter = nodeInfo.edges();
			for(; edgeIter != null; edgeIter = edgeIter.next()) {
				Source edge = (Source) edgeIter.value();
				Interval sourcePoint = graph.sourcePoint(edge);
				Interval targetPoint = graph.targetPoint(edge);
				// only add the bounds of one side if the edge was not
				// routed earlier
				if (before && !isRouted(edgeInfos, edge)) {
					// True for the end node with the smaller y. With source y 10 and target y 40,
					// it holds when node is the source. When the two y values are equal, it holds
					// for the target.
					boolean correctSide = (sourcePoint.y < targetPoint.y) == (edge.source() == node);

					if (correctSide) {
						// Spans the edge's y range and uses the smaller end offset, moved by the
						// caller's offset.
						bounds.add(Math.min(sourcePoint.y, targetPoint.y), Math.max(sourcePoint.y, targetPoint.y), Math.min(sourcePoint.offset, targetPoint.offset) + offset);
					}
				}
			}
		}
	}

	/* Compute the space requirements of the given chain edges. */
    @SuppressWarnings({"unchecked"})
	void computeBendPaths (
			GraphLayout        graph,
			Range              bounds,
			EdgeChain          chain,
			EdgeInfoMap        edgeInfos,
			double             offset,
			Map splitMap)
	{
		// Each chain edge adds its polyline to bounds, built from points that are ordered from the
		// smaller-x end.
		Interval      sourcePoint, targetPoint;
		BendPoints bends;
		int           bendCount;

		for (Source edge : (Iterable<Source>) chain.edges()) {

			// Kind 4 edges are rebuilt from both end points plus their bends. Other edges use
			// their bends only, and only when there are at least two.
			Attribute ei = edgeInfos.get(edge);
			bends = graph.bendPointsOf(edge);
			bendCount = bends.size();
			if (ei.kind() == 4) {

				// offset of the node the edge was split from
				double xOffset = 0;
				// Both shifts stay 0 unless splitMap names the node the edge was split from.
				double yOffset = 0;
				if(splitMap.containsKey(edge)) {
					Node2 splitNode = (Node2) splitMap.get(edge);
					NodeOffsets splitInfo = (NodeOffsets) edgeInfos.get(splitNode);
					Bounds splitBox = graph.nodeBounds(splitNode);
					// The shift is the split node's box corner minus the offsets stored in its
					// info: box x 50 with offsetX 30 moves every bend 20 to the right.
					xOffset = splitBox.x() - splitInfo.offsetX;
					yOffset = splitBox.y() - splitInfo.offsetY;
				}


				// get source and target points and create points
				List newPoints = new ArrayList(bendCount+2);
				sourcePoint = graph.sourcePoint(edge);
				targetPoint = graph.targetPoint(edge);

				// check for direction of edges
				double xStart = sourcePoint.x();
				double xEnd = targetPoint.x();

				// get port info
				double[] ports = new double[2];
				if(offsetCalculator != null)
					offsetCalculator.calculate(graph, edge, (byte) 0, ports, true, xStart < xEnd, edgeInfos);
				// Without an offsetCalculator, ports keeps its zeros and no port gap is applied.
				double portGap = ports[1];

				int i;
				// When the source lies left of the target, points run source, bends, target.
				// Otherwise the list is reversed, so it always starts at the smaller x.
				if(xStart < xEnd) {
					newPoints.add(new Interval(sourcePoint.x(), sourcePoint.y()+portGap+offset));
					for(i=0; i<bendCount; ++i) {
						Interval b = bends.get(i);
						newPoints.add(new Interval(b.x()+xOffset, b.y()+yOffset+portGap+offset));
					}
					newPoints.add(new Interval(targetPoint.x(), targetPoint.y()+portGap+offset));
				}
				else {
					// Mirror of the branch above: the bends are walked backwards so the list still
					// runs from the smaller x to the larger x.
					newPoints.add(new Interval(targetPoint.x(), targetPoint.y()+portGap+offset));
					for(i=bendCount-1; i>=0; --i) {
						Interval b = bends.get(i);
						newPoints.add(new Interval(b.x()+xOffset, b.y()+yOffset+portGap+offset));
					}
					newPoints.add(new Interval(sourcePoint.x(), sourcePoint.y()+portGap+offset));
				}
				// Kind 4 points carry both the port gap and the offset; the branch below adds only
				// the port gap.
				bounds.merge(boundsOf(newPoints));
			}
			else if (bendCount >= 2) {
				List newPoints = new ArrayList(bendCount);
				// The first and last bends stand in for the end points when choosing the
				// direction.
				sourcePoint = bends.get(0);
				targetPoint = bends.get(bendCount - 1);

				// check for direction of edges
				double xStart = sourcePoint.x();
				double xEnd = targetPoint.x();

				// get port info
				double[] ports = new double[2];
				if(offsetCalculator != null)
					offsetCalculator.calculate(graph, edge, (byte) 0, ports, true, xStart < xEnd, edgeInfos);
				double portGap = ports[1];

				int i;
				if (xStart < xEnd) {
					for (i = 0; i < bendCount; i++) {
						Interval b = bends.get(i);

						newPoints.add(new Interval(b.x(), b.y() + portGap));
					}
				}
				else {
					for (i = bendCount - 1; i >= 0; i--) {
						Interval b = bends.get(i);

						newPoints.add(new Interval(b.x(), b.y() + portGap));
					}
				}
				// newPoints holds at least two points here, so boundsOf does not return null.
				bounds.merge(boundsOf(newPoints));
			}
		}
	}

	/**
	 * Returns null for an empty list. For a single point, or for points that differ only in y, it
	 * returns the initial range with no segment added.
	 */
	@SuppressWarnings({"unchecked"})
    private Range boundsOf (List points) {
		if (points.isEmpty()) return null;
		Range bounds     = new Range(-Double.MAX_VALUE);
		Range curBounds = new Range(-Double.MAX_VALUE);
		Interval prevPoint = null;

		for (Interval point : (List<Interval>) points) {

			if (prevPoint != null) {
				// For each consecutive pair, min and max give the x span of the segment between
				// them.
				double min = Math.min(prevPoint.x(), point.x());
				double max = Math.max(prevPoint.x(), point.x());
				// avoid range computations for adjacent points on vertical lines
				if (min != max) {
					// Despite the names, vMin is the y at the smaller-x end and vMax the y at the
					// larger-x end, so the slope can be negative: (0,10) to (20,30) gives slope 1,
					// and (0,30) to (20,10) gives slope -1.
					double vMin = prevPoint.x() < point.x() ? prevPoint.y() : point.y();
					double vMax = prevPoint.x() < point.x() ? point.y() : prevPoint.y();
					double slope;
					if(vMin == vMax) slope = 0;
					else slope = (vMax - vMin) / (max - min);
					// create range bounds
					curBounds.addSegment(min, max, vMin, slope);
					bounds.merge(curBounds);
					// Resetting after each merge makes every segment merge into bounds on its own.
					curBounds.reset(-Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE);
				}
			}
			prevPoint = point;
		}
		return bounds;
	}

    /**
     * Returns how many edges passed the checks below. For each one, the routed and unrouted edges
     * of the nodes it spans decide its flip flag.
     */
    @SuppressWarnings({"unchecked"})
    public int countAdjustedEdges(GraphLayout graph, ChainList chainList, EdgeInfoMap edgeInfos, PortRouter router) {
		int adjustedEdges = 0;
		// Holds the list nodes of the current chain's nodes that have already been visited, in
		// chain order, so an entry's position is its place in the chain.
		List fromLeft = new ArrayList(120);
		ListNode              edgeIter, nodeIter;
		Source	    crossEdge;
		Attribute   ei;
		Node2	    crossNode;
		int                   index, crossIndex;
		int                   routedEdges, unroutedEdges;
		EdgeChain             chain;
		NodeInfo              ninfo, crossInfo;
		ListNode              splitPoint, splitEnd;

		for (int i = 0; i < chainList.size(); i++) {
			chain = chainList.get(i);
			// Chains of kind 1 are neither counted nor flipped.
			if (chain.kind() == 1) continue;

			// reset arrays
			fromLeft.clear();

			for (nodeIter = chain.nodes().head(); nodeIter != null; nodeIter = nodeIter.next()) {
				Node2 node = (Node2) nodeIter.value();

				ninfo    = edgeInfos.get(node);
				if (ninfo.edgeCount() > 0) for (edgeIter = ninfo.edges(); edgeIter != null; edgeIter = edgeIter.next()) {
					crossEdge = (Source) edgeIter.value();
					ei = edgeInfos.get(crossEdge);
					if (ei.kind() == 4) continue;
					crossNode  = crossEdge.opposite(node);
					crossInfo     = edgeInfos.get(crossNode);
					int type = crossInfo.type();
					// Edges are skipped when the opposite node's type is not 0, 12, 13 or 15. They
					// are also skipped when that node's index is not below the number of nodes
					// visited so far, or when either port is constrained without being free, open
					// or centered.
					if ((type != 0 && type != 12
							&& type != 13 && type != 15) || edgeInfos.get(crossNode).index() >= fromLeft.size()
							|| (ei.sourcePort() != null && !ei.sourcePort().isFree()
						&& !ei.sourcePort().isOpen()  && !ei.sourcePort().isCentered())
						|| (ei.targetPort() != null && !ei.targetPort().isFree()
						&& !ei.targetPort().isCentered()  && !ei.targetPort().isOpen()))
						continue;
					adjustedEdges++;
					// find kind of split
					crossIndex = edgeInfos.get(crossNode).index();
					// The opposite node's index is used as a position in fromLeft, giving the
					// chain list node where the span starts.
					splitPoint = (ListNode) fromLeft.get(crossIndex);
					splitEnd = nodeIter;
					// set split points
					if (crossEdge.source() == crossNode) {
						if (ei.sourcePort() == null || !ei.sourcePort().isOpen())
							splitPoint = splitPoint.next();
						if (ei.targetPort() != null && ei.targetPort().isCentered()) {
							splitEnd = splitEnd.next();
						}
					}
					else {
						if (ei.targetPort() == null  || !ei.targetPort().isOpen())
							splitPoint = splitPoint.next();
						if (ei.sourcePort() != null && ei.sourcePort().isCentered()) {
							splitEnd = splitEnd.next();
						}
					}
					routedEdges  = 0;
					unroutedEdges = 0;

					// The loop stops at splitEnd. splitEnd is excluded, so the current node is
					// counted only when the span was extended past it.
					for (ListNode spanIter = splitPoint; spanIter != splitEnd; spanIter = spanIter.next())
					{
						Node2 spanNode = (Node2) spanIter.value();
						NodeInfo spanInfo = edgeInfos.get(spanNode);
						if (spanInfo.edgeCount() <= 0) continue;
						for (ListNode spanEdgeIter = spanInfo.edges(); spanEdgeIter != null; spanEdgeIter = spanEdgeIter.next()) {
							Source spanEdge = (Source) spanEdgeIter.value();
							index = edgeInfos.get(spanEdge.opposite(spanNode)).index();
							// Only edges whose far end has an index below crossIndex or above the
							// visited count are counted, as routed or unrouted.
							if ((index < crossIndex  || index > fromLeft.size()))
								if (edgeInfos.get(spanEdge).isRouted()) routedEdges++;
								else unroutedEdges++;
						}
					}
					// Equal counts leave the flip flag unchanged. With 1 routed and 3 unrouted
					// edges, the flag is set to true; with 3 routed and 1 unrouted, it is set to
					// false.
					if (routedEdges != unroutedEdges) {
						// flip the edge only if the edge filter does not accept it
						Source edge = ei.partner() != null ? ei.partner() : crossEdge;
						if(!edgeFilter.accept(edge))
							ei.setFlipped(routedEdges < unroutedEdges);
					}
				}
				// The current node is added only after all its edges are handled, so an edge back
				// to this same node never passes the index check.
				fromLeft.add(nodeIter);
			}
		}
        return adjustedEdges;
    }

	/**
	 * Adds one segment for each chain edge on the requested side. Edges are taken only from their
	 * source node, so each is handled once, and before picks the unrouted (true) or routed (false)
	 * edges.
	 */
	public void assignSegmentPositions(GraphLayout graph, SegmentBuilder segmentBuilder, EdgeChain chain, EdgeInfoMap edgeInfos, boolean before, double offset) {
		Node2 node;
		Source edge;
		double min, max;
		NodeInfo info;
		Segment s;
		BendPoints bends;
		PortConstraint pc;
		Interval sourcePoint, targetPoint;

		for (ListNode nodeIter = chain.nodes().head(); nodeIter != null; nodeIter = nodeIter.next()) {
			node = (Node2) nodeIter.value();
			info = edgeInfos.get(node);
			if (info.edgeCount() <= 0) continue;
			for (ListNode edgeIter = info.edges(); edgeIter != null; edgeIter = edgeIter.next()) {
				edge = (Source) edgeIter.value();

				// skip over edges not at source
				if (edge.source() != node) continue;

				// only edges of the requested side
				if(before != isRouted(edgeInfos, edge)) continue;

				// When neither end gives a limit, min and max keep these extremes, so the
				// segment's left or right edge is unbounded.
				min = Double.MAX_VALUE;
				max = -Double.MAX_VALUE;
				Attribute edgeInfo = edgeInfos.get(edge);

				// Kind 4 edges get no segment.
				if(edgeInfo.kind() == 4) continue;

				// see if source point is fixed to a side
				pc = edgeInfo.sourcePort();
				// A port fixed to side 4 or 8 takes its limit from the first bend's offset rather
				// than from the node.
				if(pc != null && (pc.side() == 4 || pc.side() == 8)) {
					bends = graph.bendPointsOf(edge);
					sourcePoint = bends.get(0);
					if(before) {
						min = sourcePoint.offset + offset;
					}
					else
						max = sourcePoint.offset + offset;
				}
				else {
					// For nodes of type 0 or 5, the limit is the port offset moved by the side
					// offset and by the node data. With offset 100, caller offset 5, side offset
					// 15 and offsetX 20, min becomes 70.
					sourcePoint = graph.sourcePoint(edge);
					// find outer limits of where this edge was routed
					NodeInfo ninfo = edgeInfos.get(edge.source());
					if(before) {
						// find closest neighbor to left
						if(isSimpleNode(ninfo))
							min = sourcePoint.offset + offset - sideOffset(edgeInfos, edge, true) - unwrapInfo(ninfo).offsetX;
					}
					else {
						// find closest neighbor to right
						if(isSimpleNode(ninfo))
							max = sourcePoint.offset + offset + sideOffset(edgeInfos, edge, true) + unwrapInfo(ninfo).offsetY;
					}
				}

				// if target port is fixed to a side
				pc = edgeInfo.targetPort();
				// The target end refines the same limit: min keeps the smaller value and max the
				// larger.
				if(pc != null && (pc.side() == 4 || pc.side() == 8)) {
					bends = graph.bendPointsOf(edge);
					targetPoint = bends.get(bends.size() - 1);
					if(before) {
						min = Math.min(min, targetPoint.offset + offset);
					}
					else
						max = Math.max(max, targetPoint.offset + offset);
				}
				else {
					targetPoint = graph.targetPoint(edge);
					// find outer limits of where this edge was routed
					NodeInfo ninfo = edgeInfos.get(edge.target());
					if(before) {
						if(isSimpleNode(ninfo))
							min = Math.min(min, targetPoint.offset + offset - sideOffset(edgeInfos, edge, false) - unwrapInfo(ninfo).offsetX);
					}
					else {
						// find closest neighbor to right
						if(isSimpleNode(ninfo))
							max = Math.max(max, targetPoint.offset + offset + sideOffset(edgeInfos, edge, false) + unwrapInfo(ninfo).offsetY);
					}
				}


				// compute spacer from side position
                final double edgeGap = computeEdgeGap(graph,edgeInfos,edge);

				double[] ports = new double[2];
				if(offsetCalculator != null)
					offsetCalculator.calculate(graph, edge, (byte) 0, ports, true, sourcePoint.y < targetPoint.y, edgeInfos);

				// fill segment data
				LineStyle style = edgeInfos.get(edge).style();
				// Endpoint flags are true for the routed pass. Non-fixed edges are marked
				// adjustable, and unstyled edges get a style thickness of 0.
				s = segmentBuilder.addSegment(edge, defaultThickness, edgeGap, edgeGap, ports[0], ports[1], sourcePoint.y, !before, targetPoint.y, !before, !isFixed(edgeInfos, edge), style != null ? style.thickness() : 0);
				// Only one bound is set: the left edge for the before pass and the right edge for
				// the after pass.
				if(before) {
					s.leftEdge = min;
				}
				else
					s.rightEdge = max;
			}
		}
	}

	/**
	 * Requires that info be a NodeInfoImpl; any other NodeInfo makes the cast throw
	 * ClassCastException.
	 */
	private static NodeData unwrapInfo(NodeInfo info) {
		return ((NodeInfoImpl) info).data();
	}

	private static final boolean isSimpleNode(NodeInfo info) {
		// Only types 0 and 5 let a node's box data limit a segment in assignSegmentPositions.
		return info.type() == 0 || info.type() == 5;
	}

	/**
	 * With a style, the unflipped left side gets maxGap and the right side minGap, and flipping
	 * swaps them. Without a style, the unflipped left gets 10 and the right 15, again swapped by
	 * flipping.
	 */
	private final double sideOffset(EdgeInfoMap edgeInfos, Source edge, boolean left) {
		Attribute ei = edgeInfos.get(edge);
		LineStyle style = ei.style();
		if(style != null) {
			if(left) {
				if(ei.isFlipped())
					return style.minGap();
				else
					return style.maxGap();
			}
			else {
				if(ei.isFlipped())
					return style.maxGap();
				else
					return style.minGap();
			}
		}

		else if(left) {
			if(ei.isFlipped())
				return OUTER_OFFSET;
			else
				return INNER_OFFSET;
		}
		else {
			if(ei.isFlipped())
				return INNER_OFFSET;
			else
				return OUTER_OFFSET;
		}
	}

	private static final double OUTER_OFFSET = 15.0;
	private static final double INNER_OFFSET = 10.0;

	/**
	  * Looks up the offset pair registered for the given graph.
	  */
	private OffsetPair findPortOffsets(Graph graph) {
		// No ordering under the key means no offset pair. A missing entry for this graph also
		// yields null.
		Ordering ordering = graph.lookup(Flags.LAYOUT_KEY);
		if (ordering == null) return null;
		return (OffsetPair) ordering.get(graph);
	}

    /**
     * The result is the style spacing, or defaultGap, plus half the registered gap when either end
     * is type 15. For example, spacing 10 with gap 8 gives 14.
     */
    protected double computeEdgeGap(GraphLayout graph, EdgeInfoMap edgeInfos, Source edge) {
		double portGap = 0;

		// half the registered gap if an end node is of type 15
		OffsetPair offsetPair = findPortOffsets(graph);
		// Without a registered offset pair, no half-gap is added, even at type 15 ends.
		if (offsetPair != null) {
			byte sourceType = edgeInfos.get(edge.source()).type();
			byte targetType = edgeInfos.get(edge.target()).type();
			if (sourceType == 15 || targetType == 15)
				portGap = offsetPair.gap * .5;
		}

		final LineStyle style = edgeInfos.get(edge).style();
		return portGap + (style != null? style.spacing() : defaultGap);
	}

	/**
	 * Returns null for an empty list. Otherwise it replaces the bends of every listed edge between
	 * root and end and returns the x range, width and y span they need. Width is at least the
	 * largest base gap found.
	 */
	public Rectangle2D.Double computeLayoutBounds (
			GraphLayout     graph,
			EdgeInfoMap     edgeInfos,
			Node2           root,
			Node2           end,
			List            edges)
	{
		if (edges.size() <= 0)  return null;
		Bounds rootBox = graph.nodeBounds(root);
		Bounds endBox = graph.nodeBounds(end);
		Source  edge;
		int             i;

		// data for routing free ports
		SegmentBuilder  sb = new SegmentBuilder(spacer);
		double        sourceShift, targetShift;
		double        low, high;
		double        minX, maxX;
		double        base;
		double        top, bot;

		sb.setBase(0);
		sb.setFlag(true);
		sb.setValue(Double.NaN);

		// low and high collect the smallest and largest shifted end y over all edges.
		low = Double.MAX_VALUE;
		high = -Double.MAX_VALUE;
		base = 0;

		for (i = 0; i < edges.size(); i++) {
			edge = (Source) edges.get(i);
			BendPoints bends = graph.bendPointsOf(edge);
			// Every listed edge loses its old bends, including edges that later get no segment
			// position.
			bends.clear();

			double edgeGap = computeEdgeGap(graph, edgeInfos, edge);

			double leftSide, rightSide;
			// Sides are taken relative to root: an edge entering root swaps its left and right
			// side offsets.
			if(edge.source() == root) {
				leftSide = sideOffset(edgeInfos, edge, true);
				rightSide = sideOffset(edgeInfos, edge, false);
			}
			else {
				leftSide = sideOffset(edgeInfos, edge, false);
				rightSide = sideOffset(edgeInfos, edge, true);
			}

			sourceShift = targetShift = 0.0;
			double[] sourceRoom = new double[2];
			OffsetPair sourceOffsets = new OffsetPair(0, 0);
			double[] targetRoom = new double[2];
			OffsetPair targetOffsets = new OffsetPair(0, 0);
			// get port offsets
			if(edge.source() == root) {
				if(offsetCalculator != null) {
					sourceOffsets = offsetCalculator.calculate(graph, edge, (byte) 0, sourceRoom, true, true, (byte) 2, edgeInfos);
					targetOffsets = offsetCalculator.calculate(graph, edge, (byte) 0, targetRoom, true, true, (byte) 1, edgeInfos);
				}
				// top and bot are the two box centers moved by the end offsets.
				top = rootBox.y() + rootBox.height() * 0.5 + bends.first().offset;
				bot = endBox.y() + endBox.height() * 0.5 + bends.last().offset;

				// set the offsets based on lay out direction
				if(top >= bot) {
					// Each end is shifted by at least its own room on that side, and by more when
					// the other end's room exceeds the vertical distance. With top 50, bot 30,
					// sourceRoom[1] 4 and targetRoom[1] 30, the shift is max(4, 10), which is 10.
					sourceShift = Math.max(sourceRoom[1], targetRoom[1] - top + bot);
					targetShift = -Math.max(targetRoom[0], sourceRoom[0] - top + bot);
				}
				else {
					sourceShift = -Math.max(sourceRoom[0], targetRoom[0] - bot + top);
					targetShift = Math.max(targetRoom[1], sourceRoom[1] - bot + top);
				}

				low = Math.min(low, Math.min(top + sourceShift, bot + targetShift));
				high = Math.max(high, Math.max(top + sourceShift, bot + targetShift));

				LineStyle style = edgeInfos.get(edge).style();
				double thickness = style != null ? style.thickness() / SQRT2 : 0;
				// Only non-fixed edges reserve room for their corners, as thickness over the
				// square root of two.
				double innerThickness = (!isFixed(edgeInfos, edge)) ?
										spacer.roundUp(thickness)
										: 0;

				// Root-end values come first here; the branch below swaps its arguments so the
				// root end keeps the first place.
				Segment s = sb.addSegment(edge, defaultThickness, Math.max(edgeGap, sourceOffsets.offset) + innerThickness, Math.max(edgeGap, targetOffsets.offset) + innerThickness, top + sourceShift, true, bot + targetShift, false, false, 0);

				s.rightEdge = leftSide;
				s.extra = 0;
				if(style != null)
					base = Math.max(base, Math.max(Math.max(style.baseGap()-Math.abs(top-bot), leftSide), rightSide));
			}
			else {
				if(offsetCalculator != null) {
					sourceOffsets = offsetCalculator.calculate(graph, edge, (byte) 0, sourceRoom, true, false, (byte) 2, edgeInfos);
					targetOffsets = offsetCalculator.calculate(graph, edge, (byte) 0, targetRoom, true, false, (byte) 1, edgeInfos);
				}
				// Mirror of the branch above, for edges that end at root: the last end offset
				// belongs to root and the first to end.
				top = rootBox.y() + rootBox.height() * 0.5 + bends.last().offset;
				bot = endBox.y() + endBox.height() * 0.5 + bends.first().offset;

				// adjust offsets based on direction
				if(bot < top) {
					sourceShift = -Math.max(sourceRoom[0], targetRoom[0] - top + bot);
					targetShift = Math.max(targetRoom[1], sourceRoom[1] - top + bot);
				}
				else {
					sourceShift = Math.max(sourceRoom[1], targetRoom[1] - bot + top);
					targetShift = -Math.max(targetRoom[0], sourceRoom[0] - bot + top);
				}
				low = Math.min(low, Math.min(bot + sourceShift, top + targetShift));

				high = Math.max(high, Math.max(bot + sourceShift, top + targetShift));

				LineStyle style = edgeInfos.get(edge).style();
				double thickness = style != null ? style.thickness() / SQRT2 : 0;
				double innerThickness = (!isFixed(edgeInfos, edge)) ?
										spacer.roundUp(thickness)
										: 0;

				Segment s = sb.addSegment(edge, defaultThickness, Math.max(edgeGap, targetOffsets.offset) + innerThickness, Math.max(edgeGap, sourceOffsets.offset) + innerThickness, top + targetShift, true, bot + sourceShift, false, false, 0);
				s.rightEdge = leftSide;
				s.extra = 0;
				if(style != null)
					base = Math.max(base, Math.max(Math.max(style.baseGap()-Math.abs(bot-top), leftSide), rightSide));
			}
		}

    	// Segment positions read below are available only after finish.
    	sb.finish();

		minX = Double.MAX_VALUE;
		maxX = -Double.MAX_VALUE;

		for(i=0; i<edges.size(); ++i) {
			edge = (Source) edges.get(i);
			BendPoints bends = graph.bendPointsOf(edge);
			Segment s  = sb.segmentOf(edge);
			// check if edge was routed
			if(s == null || Double.isNaN(s.pos)) continue;
			// check for side fit
			double leftSide, rightSide;
			if(edge.source() == root){
				leftSide = sideOffset(edgeInfos, edge, true);
				rightSide = sideOffset(edgeInfos, edge, false);
			}
			else {
				leftSide = sideOffset(edgeInfos, edge, false);
				rightSide = sideOffset(edgeInfos, edge, true);
			}
			// Each side uses the larger of the segment's own extent and the edge's side offset.
			minX = Math.min(minX, s.pos - Math.max(s.low, leftSide));
			maxX = Math.max(maxX, s.pos + Math.max(s.high, rightSide));

			// move segment to the position
			double newPos = s.pos;

			// update points
			Interval sourceEnd = bends.first();
			Interval targetEnd = bends.last();
			// Fixed edges become a single vertical run at the segment position.
			if(isFixed(edgeInfos, edge)) {
				if(edge.source() == root) {
					bends.add(newPos, rootBox.y()+rootBox.height()*0.5 + sourceEnd.offset);
					bends.add(newPos, endBox.y()+endBox.height()*0.5 + targetEnd.offset);
				}
				else {
					bends.add(newPos, endBox.y()+endBox.height()*0.5 + sourceEnd.offset);
					bends.add(newPos, rootBox.y()+rootBox.height()*0.5 + targetEnd.offset);
				}
			}
			else {
				if(edge.source() == root) {
					double y1 = rootBox.y()+rootBox.height()*0.5 + sourceEnd.offset;
					double y2 = endBox.y()+endBox.height()*0.5 + targetEnd.offset;
					LineStyle style = edgeInfos.get(edge).style();
					// Non-fixed edges always have a style here, because isFixed returns true when
					// there is none.
					double thickness = spacer.roundUp(style.thickness() / SQRT2);
					// Kind 2 uses formulas for y growing from y1 to y2. When the run is no longer
					// than two corners, a single diagonal replaces the corners. Otherwise y1 0, y2
					// 10 and corner 3 give (pos-3,0), (pos,3), (pos,7), (pos+3,10).
					if(2 == s.kind()) {
						if(y2 - y1 <= 2 * thickness) {
							bends.add(newPos - (y2-y1) * 0.5, y1);
							bends.add(newPos + (y2-y1) * 0.5, y2);
						}
						else {
							bends.add(newPos - thickness, y1);
							bends.add(newPos, y1 + thickness);
							bends.add(newPos, y2 - thickness);
							bends.add(newPos + thickness, y2);
						}
					} else {
						if(y1 - y2 <= 2 * thickness) {
							bends.add(newPos - (y1 - y2) * 0.5, y1);
							bends.add(newPos + (y1 - y2) * 0.5, y2);
						}
						else {
							bends.add(newPos - thickness, y1);
							bends.add(newPos, y1 - thickness);
							bends.add(newPos, y2 + thickness);
							bends.add(newPos + thickness, y2);
						}
					}
				}
				else{
					double y1 = endBox.y()+endBox.height()*0.5 + sourceEnd.offset;
					double y2 = rootBox.y()+rootBox.height()*0.5 + targetEnd.offset;
					LineStyle style = edgeInfos.get(edge).style();
					double thickness = spacer.roundUp(style.thickness() / SQRT2);

					// The roles of the kinds are swapped for edges ending at root, and the x
					// offsets are mirrored, so the corners turn the other way.
					if(2 != s.kind()) {
						if(y2 - y1 <= 2 * thickness) {
							bends.add(newPos + (y2-y1) * 0.5, y1);
							bends.add(newPos - (y2-y1) * 0.5, y2);
						}
						else {
							bends.add(newPos + thickness, y1);
							bends.add(newPos, y1 + thickness);
							bends.add(newPos, y2 - thickness);
							bends.add(newPos - thickness, y2);
						}
					}
					else {
						if(y1 - y2 <= 2 * thickness) {
							bends.add(newPos + (y1 - y2) * 0.5, y1);
							bends.add(newPos - (y1 - y2) * 0.5, y2);
						}
						else {
							bends.add(newPos + thickness, y1);
							bends.add(newPos, y1 - thickness);
							bends.add(newPos, y2 + thickness);
							bends.add(newPos - thickness, y2);
						}
					}
				}
			}
		}

		// After rounding, odd multiples of the step are widened by one more step to the left.
		// Width 15 with step 5 leaves 15 % 10 = 5, so minX moves down 5 and the width becomes 20.
		if(spacer.isEnabled()) {
			double step = spacer.step();
			minX = spacer.roundDown(minX);
			maxX = spacer.roundUp(maxX);
			if(((maxX - minX) % (2 * step)) != 0)
				minX -= step;
		}
		// When no edge was placed, minX stays above maxX and the rectangle starts at x 0 with the
		// base as its width.
		if(minX > maxX)
			return new Rectangle2D.Double(0, low, base, high-low);
		else
			return new Rectangle2D.Double(minX, low, Math.max(base, maxX-minX), high-low);
	}

	private boolean isFixed(EdgeInfoMap edgeInfos, Source edge) {
		// No map, no edge info or no style all count as fixed, which lets later code read the
		// style of any non-fixed edge.
		if(edgeInfos == null || edgeInfos.get(edge) == null || edgeInfos.get(edge).style() == null) return true;

		GapSpec gaps = edgeInfos.get(edge).style().gapSpec();

		// needsDetour is checked first, so every case it covers uses the left gap. Aligned
		// endpoints use the right gap, and all others use the center gap. An edge is fixed when
		// that gap is 0.
		if(needsDetour(edge, edgeInfos))
			return gaps.left() == 0;
		else if(hasAlignedEndpoints(edge, edgeInfos))
			return gaps.right() == 0;
		else
			return gaps.center() == 0;
	}

	private static boolean hasAlignedEndpoints(Source edge, EdgeInfoMap edgeInfos) {
		Source partner = edgeInfos.get(edge).partner();
		NodeInfo sourceInfo = edgeInfos.get(edge.source());
		NodeInfo targetInfo = edgeInfos.get(edge.target());

		// Without a partner, only a shared layer counts. With a partner, no end of either edge may
		// be type 15, and the partner's ends must share a layer.
		if(partner == null)
			return sourceInfo.layer() == targetInfo.layer();

		NodeInfo partnerSourceInfo = edgeInfos.get(partner.source());
		NodeInfo partnerTargetInfo = edgeInfos.get(partner.target());

		return
			!(isSpecialNode(sourceInfo) || isSpecialNode(targetInfo) || isSpecialNode(partnerSourceInfo) || isSpecialNode(partnerTargetInfo)) && (partnerSourceInfo.layer() == partnerTargetInfo.layer());
	}

	private static boolean isSpecialNode(NodeInfo ninfo) {
		// A null info counts as not special, which covers the missing partner ends in needsDetour.
		if(ninfo == null) return false;
		else return ninfo.type() == 15;
	}

	private static boolean needsDetour(Source edge, EdgeInfoMap edgeInfos) {
		NodeInfo sourceInfo = edgeInfos.get(edge.source());
		NodeInfo targetInfo = edgeInfos.get(edge.target());
		Source partner = edgeInfos.get(edge).partner();
		NodeInfo partnerSourceInfo = (partner == null)? null : edgeInfos.get(partner.source());
		NodeInfo partnerTargetInfo = (partner == null)? null : edgeInfos.get(partner.target());

		// Types 8 and 9 count only at this edge's own ends. Type 15 counts at any of the four
		// ends.
		return sourceInfo.type() == 8
				|| sourceInfo.type() == 9
				|| targetInfo.type() == 8
				|| targetInfo.type() == 9
				|| isSpecialNode(sourceInfo)
				|| isSpecialNode(targetInfo)
				|| isSpecialNode(partnerSourceInfo)
				|| isSpecialNode(partnerTargetInfo);
	}

	public void assignPortSides(GraphLayout graph, ChainList chainList, EdgeInfoMap edgeInfos, PortRouter router) {
		for(int i=0; i<chainList.size(); ++i) {
			EdgeChain chain = chainList.get(i);
			// Chains of kind 1 keep their ports.
			if(chain.kind() == 1) continue;

			// lowest index an opposite node may have
			int minIndex = -1;

			ListNode nodeIter = chain.nodes().head();
			int index = 0;
			for(; nodeIter != null; nodeIter = nodeIter.next(), ++index) {
				Node2 node = (Node2) nodeIter.value();
				NodeInfo ninfo = edgeInfos.get(node);
				int type = ninfo.type();
				// Nodes of other types are skipped, but index still counts them, so index stays
				// the chain position.
				if(type != 0 && type != 12 && type != 13 && type != 15 && type != 17) {
					continue;
				}

				// check for split nodes
				ListNode edgeIter = ninfo.edges();
				boolean haveSplitNode = false;
				for(; edgeIter != null; edgeIter = edgeIter.next()) {
					Source edge = (Source) edgeIter.value();
					Attribute ei = edgeInfos.get(edge);
					Source realEdge = ei.partner() != null ? ei.partner() : edge;
					// Unlike countAdjustedEdges, edges accepted by the filter are skipped here,
					// and nothing else happens to them.
					if(edgeFilter.accept(realEdge)) continue;

					NodeInfo oppositeInfo = edgeInfos.get(edge.opposite(node));
					// Only edges reaching back to an earlier node at or after minIndex are
					// changed.
					if(oppositeInfo.index() >= index || minIndex > oppositeInfo.index()) continue;

					ei = edgeInfos.get(edge);

                    // if edge orientation changes must also change ports
                    boolean nodeIsSource = edge.source() == node;
                    PortConstraint nodePort = nodeIsSource ? ei.sourcePort() : ei.targetPort();
                    PortConstraint oppositePort = nodeIsSource ? ei.targetPort() : ei.sourcePort();

					// Edges are left alone when this node's port is constrained and not open, or
					// when the far port is constrained and not centered.
					if(((nodePort != null && !nodePort.isFree() && !nodePort.isOpen()) || (oppositePort != null && !oppositePort.isFree() && !oppositePort.isCentered())))
					    continue;
					haveSplitNode = true;

					// reset the ports of the edge
					router.resetPorts(edge);
                    if(nodeIsSource) {
					    // The current node's end always gets side 8 and the earlier node's end
					    // side 4, whichever end is the source. Each end keeps its inverted flag.
					    router.setPort(edge, true, PortConstraint.of((byte) 8, nodePort != null && nodePort.isInverted()));
					    router.setPort(edge, false, PortConstraint.of((byte) 4, oppositePort != null && oppositePort.isInverted()));
                    } else {
					    router.setPort(edge, false, PortConstraint.of((byte) 8, nodePort != null && nodePort.isInverted()));
					    router.setPort(edge, true, PortConstraint.of((byte) 4, oppositePort != null && oppositePort.isInverted()));
                    }
				}

				// A type 0 node, or a node whose edges were changed, becomes the new lower bound,
				// so later nodes cannot reach past it. For example, once minIndex is 2, an edge
				// from position 4 to position 1 is skipped.
				if(type == 0 || haveSplitNode) {
					minIndex = index;
				}
			}
		}
	}

	public void assignEdgeCoordinates(GraphLayout graph, SegmentBuilder segmentBuilder, EdgeChain chain, EdgeInfoMap edgeInfos, boolean before, double offset) {
		Node2 node;
		Source edge;
		ListNode nodeIter;
		ListNode edgeIter;

		// Walks the same edges as assignSegmentPositions, so segmentBuilder must already hold
		// their segments.
		for(nodeIter = chain.nodes().head(); nodeIter != null; nodeIter = nodeIter.next()) {
			node = (Node2) nodeIter.value();
			NodeInfo info = edgeInfos.get(node);
			if(info.edgeCount() <= 0) continue;
			for(edgeIter = info.edges(); edgeIter != null; edgeIter = edgeIter.next()) {
				edge = (Source) edgeIter.value();

				// skip over edges not at source
				if(edge.source() != node) continue;

				// only edges of the requested side
				if(before != isRouted(edgeInfos, edge)) continue;
				// show the edge while its points are updated
				graph.show(edge);

				BendPoints bends = graph.bendPointsOf(edge);
				Attribute edgeInfo = edgeInfos.get(edge);

				if(edgeInfo.kind() == 4) {
					graph.hide(edge);
					continue;
				}

				// port check
				PortConstraint sourcePort = edgeInfo.sourcePort();
				boolean haveSourcePort = sourcePort != null && (sourcePort.side() == 4 || sourcePort.side() == 8);
				PortConstraint targetPort = edgeInfo.targetPort();
				boolean haveTargetPort = targetPort != null && (targetPort.side() == 4 || targetPort.side() == 8);

				// Fixed edges keep their existing bends and gain a straight run at the segment
				// coordinate.
				if(isFixed(edgeInfos, edge)) {
					double sy;
					if(haveSourcePort) {
						sy = bends.get(0).y;
						bends.set(0, sy, graph.sourcePoint(edge).offset + offset);
					}
					else
						sy = graph.sourcePoint(edge).y;

					if(haveTargetPort) {
						double ty = bends.get(bends.size() - 1).y;
						// With a fixed target port, the last bend moves onto the segment
						// coordinate and two points follow it to the target port.
						bends.set(bends.size() - 1, sy, segmentBuilder.coordOf(edge));
						bends.add(ty, segmentBuilder.coordOf(edge));
						bends.add(ty, graph.targetPoint(edge).offset + offset);
					}
					else {
						double ty = graph.targetPoint(edge).y;
						bends.add(sy, segmentBuilder.coordOf(edge));
						bends.add(ty, segmentBuilder.coordOf(edge));
					}
				}
				else {
					// update points
					double sy = haveSourcePort ? bends.get(0).y : graph.sourcePoint(edge).y;
					double ty = haveTargetPort ? bends.get(bends.size() - 1).y : graph.targetPoint(edge).y;

					// style is non-null here, because isFixed returned false.
					final double corner = edgeInfos.get(edge).style().thickness() / SQRT2;

					Segment s = segmentBuilder.segmentOf(edge);
					boolean left = s.kind() == 0;
					// posA and posB move the segment position by the outer-minus-inner width of
					// each end: toward smaller values for kind 0, larger otherwise. With pos 100,
					// outerA 8 and innerA 5, kind 0 gives 97.
					double posA = left ? s.pos - (s.outerA - s.innerA) : s.pos + (s.outerA - s.innerA);
					double posB = left ? s.pos - (s.outerB - s.innerB) : s.pos + (s.outerB - s.innerB);
					bends.clear();

					// see which is bottom and fill points
					boolean bottom = sy < ty;
					double botY = bottom ? posA : posB;
					double topY = bottom ? posB : posA;

					if(haveSourcePort) {
						double sourcePos = graph.sourcePoint(edge).offset + offset;
						boolean bottomPort = sourcePort.side() == 4;
						double gap = Math.abs(sourcePos - botY);

						// check for gap
						if(gap > corner) {
							// add first point
							bends.add(bottomPort ? sy - corner : sy + corner, sourcePos);
							// add jog point
							bends.add(sy, left ? sourcePos + corner : sourcePos - corner);
							// add last point
							bends.add(sy, botY);
						}
						// just create gap
						else {
							bends.add(bottomPort ? sy - gap : sy + gap, sourcePos);
							if(bottom != bottomPort) {
								// add transition
								bends.add(sy, botY);
							}
						}
					}
					else
						bends.add(sy, botY);

					// add interior point
					bends.add(bottom ? s.outerA : s.innerB, s.pos);
					bends.add(bottom ? s.innerB : s.outerA, s.pos);

					// The target end mirrors the source end, with side 8 in place of side 4.
					if(haveTargetPort) {
						double targetPos = graph.targetPoint(edge).offset + offset;
						boolean topPort = targetPort.side() == 8;
						double gap = Math.abs(targetPos - topY);

						// check for gap
						if(gap > corner) {
							// add jog point
							bends.add(ty, topY);
							// add last point
							bends.add(ty, left ? targetPos + corner : targetPos - corner);
							// add gap point
							bends.add(topPort ? ty + corner : ty - corner, targetPos);
						}
						// just create gap
						else {
							if(bottom != topPort) {
								// add transition
								bends.add(ty, topY);
							}
							bends.add(topPort ? ty + gap : ty - gap, targetPos);
						}
					}
					else {
						bends.add(ty, topY);
					}
				}
				graph.hide(edge);
			}
		}
	}

	/**
	 * Reads the flag stored for the edge in the given map, which hideEdge sets through the router.
	 */
	public boolean isRouted(EdgeInfoMap edgeInfos, Source edge) {
        return edgeInfos.get(edge).isRouted();
	}

	/**
	 * Returns the field itself rather than a copy, so callers see later hides and showAllEdges.
	 */
	public ItemChange getEdges() {
		return sameLayerEdges;
	}

	public double getDefaultGap() {
		return defaultGap;
	}

	/**
	 * The value is not checked; it applies to every later computeEdgeGap call for unstyled edges.
	 */
	public void setDefaultGap(double defaultGap) {
		this.defaultGap = defaultGap;
	}

 }
