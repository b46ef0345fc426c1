/*
 * Orders GeneralPath objects by walking both flattened, transformed outlines point by point and
 * comparing each point's Nodes.distance to the pivot. The first unequal pair decides the result.
 * If one outline runs out while all earlier points tied, the longer outline sorts first. The
 * coordinate arrays are shared scratch buffers that every compare call overwrites.
 */
package app.layout.ports;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.util.Comparator;

import app.geom.Interval;

class PathDistanceComparator implements Comparator
{
    private final AffineTransform transform;
    private final double[] coords1;
    private final double[] coords2;
    private final Interval pivot;
    private final Nodes owner;

    PathDistanceComparator(Nodes owner, AffineTransform transform, double coords1[], double coords2[], Interval pivot)
    {
        this.owner = owner;
        this.transform = transform;
        this.coords1 = coords1;
        this.coords2 = coords2;
        this.pivot = pivot;
    }

    public int compare(Object o1, Object o2)
    {
        GeneralPath path1 = (GeneralPath)o1;
        GeneralPath path2 = (GeneralPath)o2;
        // A flatness of 1.0 turns curves into straight segments, so each step yields a single end
        // point in coords[0] and coords[1].
        PathIterator it1 = path1.getPathIterator(transform, 1.0D);
        PathIterator it2 = path2.getPathIterator(transform, 1.0D);
        // it2 moves on in the loop header and it1 at the end of the body, so both walk in step.
        for(; !it1.isDone(); it2.next())
            if (it2.isDone())
                return -1;
            else
            {
                it1.currentSegment(coords1);
                it2.currentSegment(coords2);
                double d1 = Nodes.distance(owner, coords1[0], coords1[1], pivot.x, pivot.y);
                double d2 = Nodes.distance(owner, coords2[0], coords2[1], pivot.x, pivot.y);
                if (d1 < d2)
                    return -1;
                if (d1 > d2)
                    return 1;
                it1.next();
            }

        if (!it2.isDone())
            return 1;
        else
            return 0;
    }
}
