/*
 * Turns the group manager's graph change events into Swing TreeModelEvents for the
 * GraphTreeModel's listeners, editing the model's child lists as it goes. Each add, remove, change
 * or move first updates the model, so the index in the event matches the lists. Outside a batch
 * (events 10 and 11, tracked by suspendDepth) an event fires at once; inside one it is queued as a
 * PendingEvent. When the outermost batch ends, zero or one queued event is replayed as is, more
 * are merged into a single structure change, and the model reapplies remembered selections.
 */
package app.selection.group;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import app.reflect.Graph;
import app.reflect.Node2;
import app.reflect.NodeCursor;
import app.reflect.NodeMark;

class TreeEventDispatcher implements GraphEventListener
{
     private final GraphTreeModel model;
     /**
      * Events held while suspendDepth is above zero, in arrival order; cleared when the outermost
      * batch ends.
      */
     private List queue;
     private int suspendDepth;

     TreeEventDispatcher( final GraphTreeModel model )
     {
          this.model = model;
          this.queue = new ArrayList( );
     }

     /**
      * Each case edits the model first and builds its event from the result, so the reported index
      * is the slot the node took or gave up.
      */
     public void onEvent( final GraphChange event )
     {
          TreeModelEvent treeEvent;
          Object[ ] path;
          int[ ] index;
          Object[ ] children;
          
          switch ( event.getType( ) )
          {
               case 0 : // node added
                    final Node2 added = (Node2) event.getSubject( );
                    path = this.model.manager.pathTo( added );
                    index = new int[ 1 ];
                    children = new Object[ 1 ];
                    // The index is the slot the node was filed into: a sorted list [a, c]
                    // receiving b reports 1.
                    index[ 0 ] = this.model.insertSorted( added );
                    children[ 0 ] = added;
                    treeEvent = new TreeModelEvent( this, path, index, children );
                    
                    if ( this.suspendDepth == 0 )
                    {
                         fireNodesInserted( treeEvent );
                         if ( GroupManager.FLAG == 0 )
                              break;
                    }
                    // Queued with tag 1, the tag this class passes for insertions, to be replayed
                    // or merged when the batch closes.
                    this.queue.add( new PendingEvent( treeEvent, (byte) 1 ) );
                    break;

               case 1 : // node removed
                    final Node2 removed = (Node2) event.getSubject( );
                    path = this.model.manager.pathTo( removed );
                    index = new int[ 1 ];
                    children = new Object[ 1 ];
                    children[ 0 ] = removed;
                    // Taken before anything else so the event reports where the node was; -1 if
                    // the model never listed it.
                    index[ 0 ] = this.model.removeNode( removed );
                    // Also drops the child list stored under the removed node itself.
                    this.model.children.remove( removed );
                    treeEvent = new TreeModelEvent( this, path, index, children );
                    
                    if ( this.suspendDepth == 0 )
                    {
                         fireNodesRemoved( treeEvent );
                         if ( GroupManager.FLAG == 0 )
                              break;
                    }
                    this.queue.add( new PendingEvent( treeEvent, (byte) 0 ) );
                    break;

               case 4 : // only relevant when the children are sorted
                    // When sorted, control falls through into case 2 and takes the reorder path
                    // below.
                    if ( !this.model.isSorted( ) )
                         break;
                    
               case 2 : // node changed
                    final Node2 changed = (Node2) event.getSubject( );
                    path = this.model.manager.pathTo( changed );
                    index = new int[ 1 ];
                    children = new Object[ 1 ];
                    
                    // Unsorted lists keep their order, so a change is reported in place at the
                    // node's current index.
                    if ( !this.model.isSorted( ) )
                    {
                         index[ 0 ] = this.model.indexOfNode( changed );
                         children[ 0 ] = changed;
                         treeEvent = new TreeModelEvent( this, path, index, children );
                         
                         if ( this.suspendDepth == 0 )
                         {
                              fireNodesChanged( treeEvent );
                              if ( GroupManager.FLAG == 0 )
                                   break;
                         }
                         this.queue.add( new PendingEvent( treeEvent, (byte) 2 ) );
                         if ( GroupManager.FLAG == 0 )
                              break;
                    }
                    // sorted: remove and re-insert to move the node to its new position
                    this.model.registerSelection( changed );
                    index[ 0 ] = this.model.removeNode( changed );
                    children[ 0 ] = changed;
                    treeEvent = new TreeModelEvent( this, path, index, children );
                    
                    if ( this.suspendDepth == 0 )
                         fireNodesRemoved( treeEvent );
                    else
                         this.queue.add( new PendingEvent( treeEvent, (byte) 0 ) );
                    // New arrays keep the removal event, which may still sit in the queue, from
                    // showing the insertion index.
                    index = new int[ 1 ];
                    children = new Object[ 1 ];
                    // Example: sorted [a, b, d] with b renamed to e reports removal at 1, leaving
                    // [a, d], then insertion at 2, giving [a, d, e].
                    index[ 0 ] = this.model.insertSorted( changed );
                    children[ 0 ] = changed;
                    treeEvent = new TreeModelEvent( this, path, index, children );
                    
                    if ( this.suspendDepth == 0 )
                    {
                         fireNodesInserted( treeEvent );
                         this.model.flushSelections( );
                         if ( GroupManager.FLAG == 0 )
                              break;
                    }
                    this.queue.add( new PendingEvent( treeEvent, (byte) 1 ) );
                    break;

               case 3 : // nodes moved to another group
               case 8 :
                    final NodeMark mark = (NodeMark) event.getSubject( );

                    // Removals are reported under the path the manager gives for the event's
                    // target; insertions below use the path to the mark's owner.
                    path = this.model.manager.pathOf( event.getTarget( ), true );
                    
                    NodeCursor c = mark.cursor( );
                    while ( c.hasNext( ) )
                    {
                         final Node2 moved = c.getNode( );
                         // As in the sorted change case, each moved node's selection is remembered
                         // before removal.
                         this.model.registerSelection( moved );
                         final int[ ] movedIndex = {
                              this.model.removeNode( moved )
                         };
                         children = new Object[ ] {
                              moved
                         };
                         treeEvent = new TreeModelEvent( this, path, movedIndex, children );

                         if ( this.suspendDepth == 0 )
                              fireNodesRemoved( treeEvent );
                         else
                              this.queue.add( new PendingEvent( treeEvent, (byte) 0 ) );
                         
                         c.stepBack( );
                    }

                    // insertSorted files each node under its new parent, because removeNode
                    // cleared the cached parent and getParentOf asks the manager again.
                    path = this.model.manager.pathTo( mark.owner( ) );
                    c = mark.cursor( );
                    while ( c.hasNext( ) )
                    {
                         final Node2 moved = c.getNode( );
                         final int[ ] movedIndex = {
                              this.model.insertSorted( moved )
                         };
                         children = new Object[ ] {
                              moved
                         };
                         treeEvent = new TreeModelEvent( this, path, movedIndex, children );
                         
                         if ( this.suspendDepth == 0 )
                         {
                              fireNodesInserted( treeEvent );
                              this.model.flushSelections( );
                         }
                         else
                              this.queue.add( new PendingEvent( treeEvent, (byte) 1 ) );
                         // A moved node that owns a child group also gets insertion events for its
                         // descendants through fireSubtreeInserted.
                         if ( this.model.manager.hasChildren( moved ) )
                              fireSubtreeInserted( moved );
                         
                         c.stepBack( );
                    }
                    
                    break;

               case 10 : // batch started
                    this.suspendDepth++;
                    
                    if ( GroupManager.FLAG == 0 )
                         break;
                    
               case 11 : // batch finished
                    if ( --this.suspendDepth != 0 )
                         break;
                    // Two or more queued events are not replayed one by one but replaced with a
                    // single structure change.
                    if ( this.queue.size( ) > 1 )
                    {
                         // Beyond 500 events the tree is refreshed from the root without searching
                         // for a common group.
                         if ( this.queue.size( ) > 500 )
                         {
                              treeEvent = new TreeModelEvent( this, new Object[ ] {
                                   this.model.getRoot( )
                              } );
                              fireStructureChanged( treeEvent );
                         }
                         else
                         {
                              // refresh from the closest group containing all changes
                              Graph common = null;
                              // common starts at the group of the first event's last path element
                              // and is narrowed through commonAncestor for each later one; a path
                              // ending in anything other than a Node2 makes the root the answer at
                              // once.
                              int i = 0;
                              final int size = this.queue.size( );
                              while ( i < size )
                              {
                                   final PendingEvent pending = (PendingEvent) this.queue.get( i );
                                   final Object last = pending.event.getTreePath( ).getLastPathComponent( );
                                   if ( last instanceof Node2 )
                                   {
                                        final Graph g = ( (Node2) last ).getGroup( );
                                        if ( common == null )
                                             common = g;
                                        else if ( g != null )
                                             common = this.model.manager.commonAncestor( common, g );
                                   }
                                   else
                                   {
                                        common = this.model.manager.getRoot( );
                                        break;
                                   }
                                   i++;
                              }
                              // common stays null only when every examined node had no group, and
                              // then the root is refreshed.
                              if ( common != null )
                              {
                                   path = this.model.manager.pathTo( common );
                                   treeEvent = new TreeModelEvent( this, new TreePath( path ) );
                                   fireStructureChanged( treeEvent );
                              }
                              else
                              {
                                   treeEvent = new TreeModelEvent( this, new Object[ ] {
                                        this.model.getRoot( )
                                   } );
                                   fireStructureChanged( treeEvent );
                              }
                         }
                    }
                    else
                    {
                         // Zero or one queued event is replayed unchanged to the model's
                         // listeners.
                         for ( int idx = 0, num = this.queue.size( ); idx < num; ++idx )
                         {
                              final PendingEvent ev = (PendingEvent) this.queue.get( idx );
                              ev.dispatch( this.model.listeners );
                         }
                    }
                    // The queue is emptied after either path, then remembered selections are
                    // reapplied.
                    this.queue.clear( );
                    this.model.flushSelections( );
                    break;

               default :
                    break;
          }
     }

     /**
      * Announces the descendants of node depth first, one insertion per child under the path to
      * its group. It uses indexOfNode rather than inserting, so the children must already be filed
      * in the model.
      */
     private void fireSubtreeInserted( final Node2 node )
     {
          final Graph group = this.model.manager.childGroup( node );
          final Object[ ] path = this.model.manager.pathTo( group );
          final int[ ] index = new int[ 1 ];
          final Object[ ] children = new Object[ 1 ];
          final NodeCursor c = group.cursor( );
          while ( c.hasNext( ) )
          {
               final Node2 child = c.getNode( );
               index[ 0 ] = this.model.indexOfNode( child );
               children[ 0 ] = child;
               final TreeModelEvent e = new TreeModelEvent( this, path, index, children );
               if ( this.suspendDepth == 0 )
                    fireNodesInserted( e );
               else
                    this.queue.add( new PendingEvent( e, (byte) 1 ) );
               if ( this.model.manager.hasChildren( child ) )
                    fireSubtreeInserted( child );
               c.stepBack( );
          }
     }

     /**
      * Listeners are copied to an array first, so a listener that adds or removes listeners inside
      * the callback does not disturb the loop; nothing fires after dispose has nulled the list.
      */
     private void fireNodesInserted( final TreeModelEvent e )
     {
          if ( this.model.listeners != null && !this.model.listeners.isEmpty( ) )
          {
               final TreeModelListener[ ] l = new TreeModelListener[ this.model.listeners.size( ) ];
               this.model.listeners.toArray( l );
               for ( int i = 0; i < l.length && GroupManager.FLAG == 0; i++ )
                    l[ i ].treeNodesInserted( e );
          }
     }

     /**
      * Same listener snapshot as fireNodesInserted, delivering treeNodesChanged.
      */
     private void fireNodesChanged( final TreeModelEvent e )
     {
          if ( this.model.listeners != null && !this.model.listeners.isEmpty( ) )
          {
               final TreeModelListener[ ] l = new TreeModelListener[ this.model.listeners.size( ) ];
               this.model.listeners.toArray( l );
               for ( int i = 0; i < l.length && GroupManager.FLAG == 0; i++ )
                    l[ i ].treeNodesChanged( e );
          }
     }

     /**
      * Same listener snapshot, delivering treeStructureChanged.
      */
     private void fireStructureChanged( final TreeModelEvent e )
     {
          if ( this.model.listeners != null && !this.model.listeners.isEmpty( ) )
          {
               final TreeModelListener[ ] l = new TreeModelListener[ this.model.listeners.size( ) ];
               this.model.listeners.toArray( l );
               for ( int i = 0; i < l.length && GroupManager.FLAG == 0; i++ )
                    l[ i ].treeStructureChanged( e );
          }
     }

     /**
      * Same listener snapshot, delivering treeNodesRemoved.
      */
     private void fireNodesRemoved( final TreeModelEvent e )
     {
          if ( this.model.listeners != null && !this.model.listeners.isEmpty( ) )
          {
               final TreeModelListener[ ] l = new TreeModelListener[ this.model.listeners.size( ) ];
               this.model.listeners.toArray( l );
               for ( int i = 0; i < l.length && GroupManager.FLAG == 0; i++ )
                    l[ i ].treeNodesRemoved( e );
          }
     }
}
