package app.sweep;

import app.reflect.Source;

/**
 * An enriched representation of an edge.
 */
class SegmentEdge extends Element {
    
	private final double startX, startY;
	private final double endX, endY;

    SegmentEdge(double startX, double startY,
                double endX, double endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    public String toString() {
        return "EdgeObject{}";
    }
	
    Crossing createCrossing(boolean hExtent, double coord) {
        return new Crossing(hExtent, coord,
                            Math.min(startY, endY),
                            Math.max(startY, endY),
                            this);
    }

    /**
     * Returns probe's value if the edge passes through [s, t] at x = coord. For a vertical edge
     * whose y range overlaps [s, t], it returns the alt value. For example, (0,0) to (4,8) at
     * coord 1 gives y 2, which lies inside [1, 3].
     */
    double integrate(Source hSource, 
                     double coord, double s, double t, 
                     Probe probe) {
        // the extent is the 's' to 't' range.  Find out whether
        // or not the edge falls within it.

        if (t < startY && t < endY) return 0.0;
        if (s > startY && s > endY) return 0.0;

        double overlap = probe.getValue();

        if (endX != startX) {
            // the edge is not vertical: test its y at coord
            double slope = (endY - startY) / (endX - startX);
            double yAtX = startY + slope * (coord - startX);
            if (yAtX <= t && yAtX >= s) return overlap;
            return 0.0;
        } else {
            // the edge is vertical: use the probe's altValue
            overlap = probe.getAltValue();
				
            // Both branches test the same overlap and differ only in which endpoint is higher.
            if (endY > startY) {
                if (s <= endY && t >= startY)
                    return overlap;
                return 0.0;
            } else {
                if (s <= startY && t >= endY)
                    return overlap;
                return 0.0;
            }
        }
    }
}
