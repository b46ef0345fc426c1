/*
 * Orders two nodes by the comparison keys their owning GraphOwner groups give them; both nodes
 * must belong to GraphOwner groups.
 */
package app.selection.group;

import java.util.Comparator;

import app.layout.ports.GraphOwner;
import app.reflect.Node2;

class NodeComparator implements Comparator
{
     public int compare( final Object o1, final Object o2 )
     {
          final Node2 n1 = (Node2) o1;
          final Node2 n2 = (Node2) o2;
          final GraphOwner g1 = (GraphOwner) n1.getGroup( );
          final GraphOwner g2 = (GraphOwner) n2.getGroup( );

          return g1.comparisonKey( n1 ).compareTo( g2.comparisonKey( n2 ) );
     }
}
