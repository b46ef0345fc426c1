/*
 * Writes a two-node layout graph with GraphMLHandlerBase, reads it into a fresh graph and checks
 * that node sizes and locations, edge end offsets, bends and a hidden edge survive.
 */
package app.io.graphml.base;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

import app.layout.GraphLayout;
import app.reflect.Node2;
import app.reflect.NodeCursor;
import app.reflect.NodeWalker;
import app.reflect.Source;

class GraphMLHandlerBaseTest {

    @Test
    void roundTripKeepsLayoutData() throws Exception {
        GraphLayout g = new GraphLayout();
        Node2 a = g.createNode();
        Node2 b = g.createNode();
        g.setSize(a, 10, 20);
        g.setLocation(b, 50, 60);
        g.setSize(b, 4, 6);
        Source e = g.createEdge(a, b);
        g.setEndPoints(e, 1, 2, -1, -2);
        g.bendPointsOf(e).add(30, 40);
        g.hide(g.createEdge(b, a));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new GraphMLHandlerBase().write(g, out);
        GraphLayout r = new GraphLayout();
        new GraphMLHandlerBase().read(r, new ByteArrayInputStream(out.toByteArray()));

        assertEquals(2, r.nodeCount());
        NodeCursor c = r.nodeCursor();
        // One step from the start lands on b, the second node created, whose y 60 and width 4 are
        // checked.
        c.stepForward();
        assertEquals(60, r.nodeBounds(c.getNode()).y());
        assertEquals(4, r.nodeBounds(c.getNode()).width());
        NodeWalker w = r.createWalker();
        Source re = w.current();
        // End points are offsets from the node centre: a at (0,0) sized 10x20 has centre (5,10),
        // so offset (1,2) gives (6,12); b's centre x is 50+2=52, so -1 gives 51.
        assertEquals(6, r.sourcePoint(re).x());
        assertEquals(12, r.sourcePoint(re).y());
        assertEquals(51, r.targetPoint(re).x());
        assertEquals(40, r.bendPointsOf(re).get(0).y());
        assertTrue(r.isVisible(re));
        w.advance();
        // The walker's second edge is the b-to-a edge that was hidden before writing.
        assertFalse(r.isVisible(w.current()));
    }
}
