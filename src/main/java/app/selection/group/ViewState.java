/*
 * Contract for a view's active flag, center and size, each exposed as a setter and getter pair.
 */
package app.selection.group;

import app.geom.Vector;

public interface ViewState
{
     public void setActive( boolean active );

     public boolean isActive( );

     public void setCenter( Vector center );

     public Vector getCenter( );

     public void setSize( Vector size );

     public Vector getSize( );
}
