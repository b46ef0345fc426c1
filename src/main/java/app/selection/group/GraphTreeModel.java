/*
 * Presents the manager's nested groups as a Swing TreeModel whose root is the manager's root
 * graph. Each parent's children sit in a list in the children map, and parents caches each node's
 * parent. The lists are filled once at construction by a recursive walk. After that, a
 * TreeEventDispatcher registered with the manager keeps them current: it edits the lists through
 * insertSorted, removeNode and indexOfNode and fires the Swing events. With a comparator set,
 * inserts use binary search to keep each list ordered; without one, nodes keep arrival order.
 */
package app.selection.group;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import app.layout.ports.GraphOwner;
import app.reflect.Graph;
import app.reflect.Node2;
import app.reflect.NodeCursor;
import app.reflect.NodeMark;
import app.util.ListSorter;

public class GraphTreeModel implements TreeModel
{
     private static final byte KIND_REMOVED = 0;
     private static final byte KIND_INSERTED = 1;
     private static final byte KIND_CHANGED = 2;
     private static final byte KIND_STRUCTURE = 3;
     
     GroupManager manager;
     ArrayList listeners;
     Map children; // à mapping between parent nodes and list of its children
     Map parents; // à mapping between children and parent
     /**
      * Selected nodes waiting for flushSelections to reselect them; being a set, a node registered
      * twice is reselected once.
      */
     Set dirtyNodes;
     TreeEventDispatcher dispatcher;
     Comparator comparator;

     /**
      * True while flushSelections runs, so a nested call returns without touching dirtyNodes.
      */
     boolean updating;

     public GraphTreeModel( final GroupManager manager )
     {
          this.manager = manager;
          this.dispatcher = new TreeEventDispatcher( this );
          this.listeners = new ArrayList( );
          this.children = new HashMap( );
          this.parents = new HashMap( );
          this.dirtyNodes = new HashSet( );
          manager.addListener( this.dispatcher );
          // Builds the initial child lists from the root graph down through nested child groups.
          indexChildren( manager.getRoot( ) );
     }
     
     /**
      * After this the lookups dereference the nulled maps, so the model must not be queried again;
      * removeTreeModelListener is the one method that checks for the nulled list.
      */
     public void dispose( )
     {
          this.listeners = null;
          this.children = null;
          this.parents = null;
          this.dirtyNodes = null;
          this.manager.removeListener( this.dispatcher );
          this.manager = null;
          this.dispatcher = null;
     }
     
     /**
      * Files each node the group's cursor yields under its parent via insertSorted. It recurses
      * into a node's child group right after filing that node, so a parent is filed before its
      * descendants.
      */
     private void indexChildren( final Graph group )
     {
          final NodeCursor c = group.cursor( );
          while ( c.hasNext( ) )
          {
               final Node2 n = c.getNode( );
               insertSorted( n );
               if ( this.manager.hasChildren( n ) )
                    indexChildren( this.manager.childGroup( n ) );
               c.stepBack( );
               if ( GroupManager.FLAG != 0 )
                    break;
          }
     }

     /**
      * Passing null makes later inserts append, and sortChildren then leaves the current order as
      * it is.
      */
     public void setComparator( Comparator c )
     {
          this.comparator = c;
          sortChildren( getRoot( ) );
     }
     
     /**
      * Sorts this node's list in place, then recurses into each child's list depth first;
      * childrenOf gives each leaf an empty list entry along the way.
      */
     private void sortChildren( final Object node )
     {
          if ( isSorted( ) )
          {
               final ArrayList list = childrenOf( node );
               ListSorter.sort( list, this.comparator );
               final Iterator i = list.iterator( );
               while ( i.hasNext( ) )
               {
                    sortChildren( i.next( ) );
                    if ( GroupManager.FLAG != 0 )
                         break;
               }
          }
     }
     
     public Comparator getComparator( )
     {
          return this.comparator;
     }
     
     boolean isSorted( )
     {
          return this.comparator != null;
     }
     
     /**
      * Parent lookups are cached in parents. A node with no group is filed under the root.
      * removeNode drops the entry again.
      */
     private Object getParentOf( final Object o )
     {
          Object parent = this.parents.get( o );
          
          if ( parent == null )
          {
               final Node2 n = (Node2) o;
               parent = this.manager.groupOf( n );
               
               if ( parent == null )
                    parent = this.manager.getRoot( );
               
               this.parents.put( n, parent );
          }
          return parent;
     }

     public void addTreeModelListener( TreeModelListener l )
     {
          this.listeners.add( l );
     }

     public void removeTreeModelListener( TreeModelListener l )
     {
          if ( this.listeners != null )
               this.listeners.remove( l );
     }

     public Object getChild( Object parent, int index )
     {
          return childrenOf( parent ).get( index );
     }

     public int getChildCount( Object parent )
     {
          return childrenOf( parent ).size( );
     }

     public int getIndexOfChild( Object parent, Object child )
     {
          return childrenOf( parent ).indexOf( child );
     }

     public Object getRoot( )
     {
          return this.manager.getRoot( );
     }

     /**
      * A node with no group is a leaf; group nodes are branches even with no children. Objects
      * that are not Node2 always count as branches.
      */
     public boolean isLeaf( Object node )
     {
          if ( node instanceof Node2 )
          {
               final Node2 n = (Node2) node;
               if ( n.getGroup( ) == null )
                    return true;
               if ( this.manager.isGroupNode( n ) )
                    return false;
               if ( this.manager.hasChildren( n ) )
                    return false;
               return true;
          }
          return false;
     }

     /**
      * Only a node whose group is a GraphOwner is renamed, with the value's toString as its label;
      * any other path end is ignored. The refresh loop climbs from the group to the node that
      * stands for it in its parent, and stops when nodeOf returns null.
      */
     public void valueForPathChanged( final TreePath path, final Object value )
     {
          final Object o = path.getLastPathComponent( );
          if ( o instanceof Node2 )
          {
               final Node2 n = (Node2) o;
               if ( n.getGroup( ) instanceof GraphOwner )
               {
                    final GraphOwner g = (GraphOwner) n.getGroup( );
                    final NodeCursor cursor = new NodeMark( n ).cursor( );
                    g.removeCursor( cursor );
                    g.setLabel( n, value.toString( ) );
                    g.refresh( );

                    // Update parent graphs to reflect label change
                    final GroupManager mgr = GroupManager.managerOf( g );
                    if ( mgr != null )
                    {
                         Node2 parentNode = mgr.nodeOf( g );
                         while ( parentNode != null )
                         {
                              final GraphOwner parent = (GraphOwner) parentNode.getGroup( );
                              parent.refresh( );
                              parentNode = mgr.nodeOf( parentNode.getGroup( ) );
                              if ( GroupManager.FLAG != 0 )
                                   break;
                         }
                    }
               }
          }
     }
     
     int indexOfNode( final Object node )
     {
          return childrenOf( getParentOf( node ) ).indexOf( node );
     }
     
     /**
      * The list must already be in comparator order. A miss from binarySearch encodes the slot as
      * -(slot) - 1: with siblings [a, c], b gives -2, so b goes to index 1. On an equal match the
      * node goes at the match's index, ahead of it. The node is added without checking whether it
      * is already listed.
      */
     int insertSorted( final Object node )
     {
          final ArrayList siblings = childrenOf( getParentOf( node ) );
          if ( isSorted( ) )
          {
               int index = Collections.binarySearch( siblings, node, this.comparator );
               if ( index < 0 )
                    index = -index - 1;
               siblings.add( index, node );
               return index;
          }
          else
          {
               siblings.add( node );
               return siblings.size( ) - 1;
          }
     }
     
     /**
      * Returns the node's former index, which callers put in their removal event, or -1 when the
      * node is absent. Only a node that was found loses its cached parent, so its next lookup asks
      * the manager again.
      */
     int removeNode( final Object node )
     {
          final List siblings = childrenOf( getParentOf( node ) );
          final int index = siblings.indexOf( node );
          
          if ( index >= 0 )
          {
               siblings.remove( index );
               this.parents.remove( node );
          }
          return index;
     }
     
     /**
      * Stores a new empty list on first lookup, so it never returns null, and even a query about a
      * leaf adds a map entry.
      */
     private ArrayList childrenOf( final Object node )
     {
          ArrayList list = (ArrayList) this.children.get( node );
          
          if ( list == null )
          {
               list = new ArrayList( );
               this.children.put( node, list );
          }
          return list;
     }
     
     /**
      * Records the node only when its group is a non-null GraphOwner that reports it as selected.
      */
     void registerSelection( final Node2 item )
     {
          final GraphOwner g = (GraphOwner) item.getGroup( );
          if ( g != null && g.isSelected( item ) )
               this.dirtyNodes.add( item );
     }

     /**
      * Reselects each recorded node through its current group, skips nodes now outside any group,
      * then empties the set. The finally block resets updating even if setSelected throws.
      */
     void flushSelections( )
     {
          if ( this.updating )
               return;

          this.updating = true;
          try
          {
               final Iterator i = this.dirtyNodes.iterator( );
               
               while ( i.hasNext( ) && GroupManager.FLAG == 0 )
               {
                    final Node2 item = (Node2) i.next( );
                    final GraphOwner g = (GraphOwner) item.getGroup( );
                    
                    if ( g != null )
                         g.setSelected( item, true );
               }
               this.dirtyNodes.clear( );
          }
          finally
          {
               this.updating = false;
          }
     }

     public static Comparator createDefaultComparator( )
     {
          return new DefaultComparator( );
     }

     public static Comparator createRowComparator( )
     {
          return new NodeComparator( );
     }

     public static Comparator createSortComparator( final GroupManager manager )
     {
          return new SortComparator( manager );
     }
}
