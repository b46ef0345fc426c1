/*
 * Contract for something with settable visibility and location and a readable bounding rectangle.
 */
package app.selection.group;

import java.awt.geom.Rectangle2D;

import app.geom.Vector;

public interface BoundsProvider
{
     public void setVisible( boolean v );

     public boolean isVisible( );

     public Rectangle2D getBounds( );

     public void setLocation( Vector v );

     public Vector getLocation( );
}
