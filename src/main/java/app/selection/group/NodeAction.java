/*
 * Callback that applies one operation to a given graph group.
 */
package app.selection.group;

import app.reflect.Graph;

interface NodeAction
{
     public void apply( Graph group );
}
