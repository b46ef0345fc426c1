/*
 * Checks SameLayerEdgeRouter on a small layout graph: reading its options, hiding same-layer edges
 * for routing, bounding the space their paths need, flipping and porting them, placing their
 * segments before and after the layer line, and rebuilding bends between two nodes. All nodes are
 * 20x20 and registered with layer, index and type, and each edge with a kind and an optional
 * LineStyle.
 */
package app.layout.sameLayer;

import static org.junit.jupiter.api.Assertions.*;

import app.core.PortConstraint;
import app.geom.OffsetPair;
import app.geom.Range;
import app.layout.BendPoints;
import app.layout.GraphLayout;
import app.reflect.Node2;
import app.reflect.Ordering;
import app.reflect.Source;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class SameLayerEdgeRouterTest {
	private final GraphLayout g = new GraphLayout();
	private final EdgeInfoMap infos = new EdgeInfoMap();

	private SameLayerEdgeRouter router(EdgeFilter filter) {
		return new SameLayerEdgeRouter(infos, new PortRouter(infos), new Spacing(0), new OffsetCalculator(), filter);
	}

	private Node2 node(int layer, int index, int type, double x, double y) {
		Node2 n = g.createNode();
		g.setLocation(n, x, y);
		g.setSize(n, 20, 20);
		infos.put(n, new NodeInfoImpl(layer, index, type));
		return n;
	}

	private Source edge(Node2 s, Node2 t, int kind, LineStyle style) {
		Source e = g.createEdge(s, t);
		infos.put(e, new Attribute(kind, style));
		return e;
	}

	private static EdgeChain chain(Node2... nodes) {
		EdgeChain c = new EdgeChain(0);
		for (Node2 n : nodes) c.nodes().add(n);
		return c;
	}

	/**
	 * Expects flat x, y pairs, one pair per bend, in order.
	 */
	private static void assertBends(BendPoints b, double... xy) {
		assertEquals(xy.length / 2, b.size());
		for (int i = 0; i < b.size(); i++) {
			assertEquals(xy[2 * i], b.get(i).x, 1e-9);
			assertEquals(xy[2 * i + 1], b.get(i).y, 1e-9);
		}
	}

	private static Map overlap(Object value) {
		Map m = new HashMap();
		// Holds only the layer-overlap flag under its full option key.
		m.put("y.layout.hierarchic.incremental.HierarchicLayouter.layerOverlapAllowed", value);
		return m;
	}

	@Test
	void configureTakesNumbersAndTheBooleanFlag() {
		SameLayerEdgeRouter r = router(e -> false);
		Map m = overlap("true");
		m.put("SameLayerEdgeSupport.minimumEdgeDistance", 4);
		// An Integer distance becomes the default gap; the String 7 is ignored and leaves 4.
		r.configure(m);
		assertEquals(4, r.getDefaultGap());
		m.put("SameLayerEdgeSupport.minimumEdgeDistance", "7");
		r.configure(m);
		assertEquals(4, r.getDefaultGap());

		Node2 a = node(0, 0, 0, 0, 0), b = node(0, 1, 0, 40, 0);
		edge(a, b, 0, null);
		Range bounds = new Range(-Double.MAX_VALUE);
		// With the flag given as a String, edge bounds are not added; only Boolean.TRUE enables
		// them, raising the range at x=30 to the offset 5.
		r.addEdgeBounds(g, infos, bounds, a, g.nodeBounds(a), infos.get(a), 5, true);
		assertEquals(-Double.MAX_VALUE, bounds.valueAt(30));
		r.configure(overlap(Boolean.TRUE));
		r.addEdgeBounds(g, infos, bounds, a, g.nodeBounds(a), infos.get(a), 5, true);
		assertEquals(5, bounds.valueAt(30));
	}

	@Test
	void sameLayerEdgesAreHiddenRoutedAndShownAgain() {
		SameLayerEdgeRouter r = router(e -> false);
		Node2 a = node(0, 0, 0, 0, 0), b = node(0, 1, 0, 0, 40), c = node(1, 0, 0, 50, 0);
		Source same = edge(a, b, 0, null), cross = edge(a, c, 0, null);
		// Only a–b shares a layer; it is hidden, marked and listed as unrouted, while the
		// cross-layer edge stays visible.
		r.routeSameLayerEdges(g);
		assertFalse(g.isVisible(same));
		assertTrue(infos.get(same).marked);
		assertFalse(r.isRouted(infos, same));
		assertSame(same, r.getEdges().first());
		assertEquals(1, r.getEdges().size());
		assertTrue(g.isVisible(cross));
		assertFalse(infos.get(cross).marked);
		// showAllEdges makes the hidden edges visible again and empties the list.
		r.showAllEdges(g);
		assertTrue(g.isVisible(same));
		assertEquals(0, r.getEdges().size());
	}

	@Test
	void bendPathsAndEdgeBoundsGiveTheRangeTheEdgesNeed() {
		SameLayerEdgeRouter r = router(e -> false);
		r.configure(overlap(Boolean.TRUE));
		Node2 s = node(0, 0, 0, 0, 0), t = node(0, 1, 0, 100, 0), split = node(0, 2, 0, 120, 0);
		((NodeInfoImpl) infos.get(split)).offsetX = 100;
		Source c = edge(s, t, 4, null);
		g.bendPointsOf(c).add(60, 40);
		Node2 u = node(0, 3, 0, 0, 0), v = node(0, 4, 0, 0, 0);
		Source d = edge(u, v, 0, null);
		g.bendPointsOf(d).add(200, 0);
		g.bendPointsOf(d).add(150, 20);
		EdgeChain chain = chain(s, t);
		chain.edges().add(c);
		chain.edges().add(d);
		Map splitMap = new HashMap();
		splitMap.put(c, split);
		Range bounds = new Range(-Double.MAX_VALUE);
		// the kind-4 edge runs (10,15) (80,45) (110,15): its bend moved with the split node by 20
		r.computeBendPaths(g, bounds, chain, infos, 5, splitMap);
		// At x=45, halfway along (10,15)–(80,45), the range is 30; d contributes its own bends, 10
		// midway between (200,0) and (150,20) at x=175.
		assertEquals(45, bounds.valueAt(80), 1e-9);
		assertEquals(30, bounds.valueAt(45), 1e-9);
		assertEquals(10, bounds.valueAt(175), 1e-9);

		// the edge from x=10 to x=50 needs the layer offset over all of that span
		Node2 a = node(1, 0, 0, 0, 0), b = node(1, 1, 0, 40, 0);
		edge(a, b, 0, null);
		Range edgeBounds = new Range(-Double.MAX_VALUE);
		// Added from the target end b, the edge leaves the range untouched; only from the source
		// end a does it raise it.
		r.addEdgeBounds(g, infos, edgeBounds, b, g.nodeBounds(b), infos.get(b), 7, true);
		assertEquals(-Double.MAX_VALUE, edgeBounds.valueAt(30));
		r.addEdgeBounds(g, infos, edgeBounds, a, g.nodeBounds(a), infos.get(a), 7, true);
		assertEquals(7, edgeBounds.valueAt(30));
		assertEquals(7, edgeBounds.valueAt(50));
	}

	@Test
	void crossEdgesAreCountedAndFlippedByMajority() {
		Node2 n0 = node(0, 0, 0, 0, 0), n1 = node(0, 1, 0, 0, 40), n2 = node(0, 2, 0, 0, 80), n3 = node(0, 3, 0, 0, 120);
		Source a = edge(n0, n2, 0, null), b = edge(n1, n3, 0, null);
		// the size of a node between the ends counts for nothing
		g.setSize(n1, 40, 20);
		SameLayerEdgeRouter r = router(e -> e == b);
		ChainList chains = new ChainList();
		chains.add(chain(n0, n1, n2, n3));
		// n1 lies between the ends of a and holds the unrouted b reaching past n2, so a flips; the
		// filter keeps b as it is
		assertEquals(2, r.countAdjustedEdges(g, chains, infos, new PortRouter(infos)));
		assertTrue(infos.get(a).isFlipped());
		assertFalse(infos.get(b).isFlipped());
	}

	@Test
	void edgesRunFromEndToEndBeforeAndAfterTheLayer() {
		SameLayerEdgeRouter r = router(e -> false);
		Node2 n0 = node(0, 0, 0, 0, 0), n1 = node(0, 1, 0, 40, 0), n2 = node(0, 2, 0, 80, 0), n3 = node(0, 3, 0, 120, 0);
		LineStyle free = new LineStyle(6, 8, 10, 10, 0, new GapSpec(0, 1, 0));
		LineStyle fixed = new LineStyle(0, 8, 10, 10, 0, new GapSpec(0, 0, 0));
		Source e1 = edge(n0, n2, 0, free), e2 = edge(n1, n3, 0, fixed), e4 = edge(n0, n1, 0, free), e5 = edge(n2, n3, 0, fixed);
		// Only the routed edges are placed before the layer line; e4 and e5 end up after it.
		infos.get(e1).routed = true;
		infos.get(e2).routed = true;
		r.routeSameLayerEdges(g);
		EdgeChain chain = chain(n0, n1, n2, n3);
		// Each pass uses a fresh SegmentBuilder based at the layer line, flagged for the side
		// after the layer, positions the segments, finishes, then writes the bends.
		for (boolean before : new boolean[] {true, false}) {
			SegmentBuilder sb = new SegmentBuilder(new Spacing(1));
			sb.setBase(10);
			sb.setFlag(!before);
			r.assignSegmentPositions(g, sb, chain, infos, before, 10);
			sb.finish();
			r.assignEdgeCoordinates(g, sb, chain, infos, before, 10);
		}
		r.showAllEdges(g);
		// the layer line is at y=10: e1 and e2 overlap along it and lie the spacing 8 apart before
		// it, e4 and e5 lie minGap 10 after it; line 6 gives corners of 6/sqrt(2) rounded up to 5
		assertBends(g.bendPointsOf(e1), 10, -3, 15, -8, 85, -8, 90, -3);
		assertBends(g.bendPointsOf(e2), 50, 0, 130, 0);
		assertBends(g.bendPointsOf(e4), 10, 15, 15, 20, 45, 20, 50, 15);
		assertBends(g.bendPointsOf(e5), 90, 20, 130, 20);
		// showAllEdges restores the visibility that routeSameLayerEdges took from all four
		// same-layer edges.
		assertTrue(g.isVisible(e4) && g.isVisible(e5));
	}

	@Test
	void routedEdgesStackBeforeTheLayerOutsideTheRoomOfTheirNodes() {
		SameLayerEdgeRouter r = router(e -> false);
		Node2 n0 = node(0, 0, 0, 0, 90), n1 = node(0, 1, 0, 40, 90);
		((NodeInfoImpl) infos.get(n0)).data().offsetX = 3;
		Source e = edge(n0, n1, 0, new LineStyle(6, 8, 10, 12, 0, new GapSpec(0, 1, 0)));
		infos.get(e).routed = true;
		EdgeChain chain = chain(n0, n1);
		SegmentBuilder sb = new SegmentBuilder(new Spacing(1));
		sb.setBase(100);
		r.assignSegmentPositions(g, sb, chain, infos, true, 100);
		sb.finish();
		// source side: 100 - maxGap 12 - room 3; target side: 100 - minGap 10
		assertEquals(85, sb.coordOf(e));
		r.assignEdgeCoordinates(g, sb, chain, infos, true, 100);
		// Corners of 5 lead from the node centres (10,90) and (50,90) up to the segment at 85.
		assertBends(g.bendPointsOf(e), 10, 90, 15, 85, 45, 85, 50, 90);
	}

	@Test
	void anEdgeWithoutStyleIsPlacedWithoutAnOffsetCalculator() {
		// The OffsetCalculator is null and the edge unstyled, yet placement still completes.
		SameLayerEdgeRouter r = new SameLayerEdgeRouter(infos, new PortRouter(infos), new Spacing(0), null, e -> false);
		Node2 n0 = node(0, 0, 0, 0, 90), n1 = node(0, 1, 0, 40, 90);
		Source e = edge(n0, n1, 0, null);
		infos.get(e).routed = true;
		EdgeChain chain = chain(n0, n1);
		SegmentBuilder sb = new SegmentBuilder(new Spacing(1));
		sb.setBase(100);
		r.assignSegmentPositions(g, sb, chain, infos, true, 100);
		sb.finish();
		// source side: 100 - inner offset 10; target side: 100 - outer offset 15
		assertEquals(85, sb.coordOf(e));
	}

	@Test
	void edgesSplitAcrossEarlierNodesGetSidePorts() {
		SameLayerEdgeRouter r = router(e -> false);
		Node2 n0 = node(0, 0, 0, 0, 0), n1 = node(0, 1, 0, 0, 40);
		Source free = edge(n0, n1, 0, null), fixed = edge(n0, n1, 0, null);
		PortConstraint top = PortConstraint.of((byte) 1, true);
		// fixed already has a source constraint on side 1, set through a PortRouter over the same
		// info map.
		new PortRouter(infos).setPort(fixed, true, top);
		ChainList chains = new ChainList();
		chains.add(chain(n0, n1));
		r.assignPortSides(g, chains, infos, new PortRouter(infos));
		// The unconstrained edge gets source side 4 and target side 8; the constrained one keeps
		// its constraint and gains no target port.
		assertEquals(8, infos.get(free).targetPort().side());
		assertEquals(4, infos.get(free).sourcePort().side());
		assertSame(top, infos.get(fixed).sourcePort());
		assertNull(infos.get(fixed).targetPort());
	}

	@Test
	void layoutBoundsRebuildTheBendsBetweenTwoNodes() {
		SameLayerEdgeRouter r = router(e -> false);
		Node2 root = node(0, 0, 0, 0, 0), end = node(0, 1, 0, 0, 100);
		Source e1 = edge(root, end, 0, null), e2 = edge(root, end, 0, null);
		g.bendPointsOf(e1).add(99, 99);
		// An empty edge list yields no bounds.
		assertNull(r.computeLayoutBounds(g, infos, root, end, List.of()));
		Rectangle2D.Double box = r.computeLayoutBounds(g, infos, root, end, List.of(e1, e2));
		// Old bends are dropped; each edge runs straight from y=10 to y=110, the node centres'
		// heights, the first at x=10 and the next at x=20, and the box covers them.
		assertBends(g.bendPointsOf(e1), 10, 10, 10, 110);
		assertBends(g.bendPointsOf(e2), 20, 10, 20, 110);
		assertEquals(new Rectangle2D.Double(0, 10, 35, 100), box);
	}

	@Test
	void edgeGapIsSpacingOrDefaultPlusHalfTheRegisteredGapAtType15() {
		SameLayerEdgeRouter r = router(e -> false);
		// Every key gets the pair (8,0) from the registered provider.
		g.setDataProvider(Flags.LAYOUT_KEY, (Ordering) k -> new OffsetPair(8, 0));
		Node2 special = node(0, 0, 15, 0, 0), a = node(0, 1, 0, 0, 40), b = node(0, 2, 0, 0, 80);
		// Spacing 10 from the style plus half of 8 from the type-15 source gives 14; the unstyled
		// edge between type-0 nodes gets the default 10.
		assertEquals(14, r.computeEdgeGap(g, infos, edge(special, a, 0, new LineStyle(0, 10, 0, 0, 0, null))));
		assertEquals(10, r.computeEdgeGap(g, infos, edge(a, b, 0, null)));
	}
}
