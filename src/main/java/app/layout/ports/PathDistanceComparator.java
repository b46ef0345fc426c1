package app.layout.ports;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.util.Comparator;

import app.geom.Interval;

/**
 * Orders paths by the distance of their successive flattened points to the pivot, and the first
 * point that differs decides. If one path runs out while all compared points tie, the longer path
 * sorts first. The shared buffers make one instance unusable from two threads at once.
 */
class PathDistanceComparator implements Comparator
{
    private final AffineTransform transform;
    private final double[] cur1;
    private final double[] cur2;
    private final Interval pivotP;
    private final Nodes owner;

    PathDistanceComparator(Nodes ag, AffineTransform affinetransform, double ad[], double ad1[], Interval v1)
    {
        owner = ag;
        transform = affinetransform;
        cur1 = ad;
        cur2 = ad1;
        pivotP = v1;
    }

    public int compare(Object obj, Object obj1)
    {
        GeneralPath generalpath = (GeneralPath)obj;
        GeneralPath generalpath1 = (GeneralPath)obj1;
        // Flatness 1.0 turns curves into line segments, so each segment's point sits in indexes 0
        // and 1.
        PathIterator pathiterator = generalpath.getPathIterator(transform, 1.0D);
        PathIterator pathiterator1 = generalpath1.getPathIterator(transform, 1.0D);
        // Second iterator advances in the loop header, the first at the end of the body.
        for(; !pathiterator.isDone(); pathiterator1.next())
            if (pathiterator1.isDone())
                return -1;
            else
            {
                pathiterator.currentSegment(cur1);
                pathiterator1.currentSegment(cur2);
                double d = Nodes.distance(owner, cur1[0], cur1[1], pivotP.x, pivotP.y);
                double d1 = Nodes.distance(owner, cur2[0], cur2[1], pivotP.x, pivotP.y);
                if (d < d1)
                    return -1;
                if (d > d1)
                    return 1;
                pathiterator.next();
            }

        if (!pathiterator1.isDone())
            return 1;
        else
            return 0;
    }
}
