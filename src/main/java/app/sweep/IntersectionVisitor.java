package app.sweep;

import app.geom.PairVisitor;
import app.reflect.SpanList;
import java.awt.geom.Rectangle2D;

/**
 * The visitor object that will add edges whenever two boxes intersect.
 */
class IntersectionVisitor implements PairVisitor {
    IntersectionVisitor(Network network, Rectangle2D.Double uBox,
                        Rectangle2D.Double vBox, Rectangle2D.Double overlap) {
        this.network = network;
        this.uBox = uBox;
        this.vBox = vBox;
        this.overlap = overlap;
    }
            

    public void accept(Object uo, Object vo) {
        Item u = (Item) uo;
        Item v = (Item) vo;

        // Items whose nodes share a key are never linked.
        if (u.node.getKey() == v.node.getKey())
            return;			

        uBox.setFrame(u.x, u.y, u.width, u.height);
        vBox.setFrame(v.x, v.y, v.width, v.height);
        // The three rectangles are reused for every pair, and intersect writes its result into
        // overlap.
        Rectangle2D.intersect(uBox, vBox, overlap);
        // Both sides must exceed 0.01, so touching boxes add no edge. The edge is added in both
        // directions.
        if (overlap.width > 1e-2 &&
            overlap.height > 1e-2) {
            ((SpanList)Network.adjacency(network).get(u.node)).add(v.node);
            ((SpanList)Network.adjacency(network).get(v.node)).add(u.node);
            Network.notifyChanged(network);
        }
    }

    private final Network network;
    private final Rectangle2D.Double uBox, vBox;
    private final Rectangle2D.Double overlap;
    
    
}
