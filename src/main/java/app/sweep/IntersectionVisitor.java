package app.sweep;

import app.geom.PairVisitor;
import app.reflect.SpanList;
import java.awt.geom.Rectangle2D;

/**
 * The visitor object that will add edges whenever two boxes intersect.
 */
class IntersectionVisitor implements PairVisitor {
    IntersectionVisitor(Network network, Rectangle2D.Double b1,
                        Rectangle2D.Double b2, Rectangle2D.Double ibox) {
        this.network = network;
        this.b1 = b1;
        this.b2 = b2;
        this.ibox = ibox;
    }
            

    public void accept(Object uo, Object vo) {
        Item u = (Item) uo;
        Item v = (Item) vo;

        // Items whose nodes share a key are never linked.
        if (u.node.getKey() == v.node.getKey())
            return;			

        b1.setFrame(u.x, u.y, u.width, u.height);
        b2.setFrame(v.x, v.y, v.width, v.height);
        // The three rectangles are reused for every pair, and intersect writes its result into
        // ibox.
        Rectangle2D.intersect(b1, b2, ibox);
        // Both sides must exceed 0.01, so touching boxes add no edge. The edge is added in both
        // directions.
        if (ibox.width > 1e-2 &&
            ibox.height > 1e-2) {
            ((SpanList)Network.adjacency(network).get(u.node)).add(v.node);
            ((SpanList)Network.adjacency(network).get(v.node)).add(u.node);
            Network.notifyChanged(network);
        }
    }

    private final Network network;
    private final Rectangle2D.Double b1, b2;
    private final Rectangle2D.Double ibox;
    
    
}
