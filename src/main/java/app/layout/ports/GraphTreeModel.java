/*
 * Swing TreeModel that shows a graph as a two-level tree: a fixed root string whose children are
 * the graph's nodes in cursor order. Every object other than the root is a leaf. Queries read the
 * Model live, so callers must invoke fireTreeChanged after the graph changes to make views reload
 * the whole structure.
 */
package app.layout.ports;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import app.reflect.Model;
import app.reflect.Node2;
import app.reflect.NodeCursor;
import app.reflect.SpanList;

/**
 * Adapts nodes as tree model.
 */
public class GraphTreeModel implements TreeModel {

  /**
   * root of the tree
   */
  private Object root = "ROOT";
  private SpanList listeners;
  private Model model;

  public GraphTreeModel(Model graph) {
    model = graph;
    listeners = new SpanList();
  }

  /**
   * Advances a fresh node cursor index times, so each lookup costs time proportional to index. Any
   * parent other than the root has no children and yields null.
   */
  public Object getChild(Object parent, int index) {
    if (root == parent) {
      NodeCursor nc = model.nodes();
      int i = 0;
      while (i < index) {
        nc.next();
        i++;
      }
      return nc.node();
    } else {
      return null;
    }
  }

  public int getChildCount(Object parent) {
    if (root == parent) {
      return model.nodeCount();
    } else {
      return 0;
    }
  }

  /**
   * Under the root, a child's position is the node's own index. For any other parent the result is
   * 0.
   */
  public int getIndexOfChild(Object parent, Object child) {
    if (root == parent) {
      return ((Node2) child).index();
    } else {
      return 0;
    }
  }

  public Object getRoot() {
    return root;
  }

  public boolean isLeaf(Object node) {
    return root != node;
  }

  public void addTreeModelListener(TreeModelListener l) {
    listeners.addLast(l);
  }

  public void removeTreeModelListener(TreeModelListener l) {
    listeners.remove(l);
  }

  /**
   * Edits from the tree view are ignored.
   */
  public void valueForPathChanged(TreePath path, Object newValue) {
  }

  /**
   * Listeners are copied into an array first, so additions or removals made during notification do
   * not change this round. Each listener gets its own event for the root path, reporting a full
   * structure change.
   */
  public void fireTreeChanged() {
    TreeModelEvent event;
    TreeModelListener[] listenerArray;

    if (!listeners.isEmpty()) {
      listenerArray = new TreeModelListener[listeners.size()];
      listeners.toArray(listenerArray);
      int i = 0;
      while (i < listenerArray.length) {
        event = new TreeModelEvent(root, new TreePath(root));
        listenerArray[i].treeStructureChanged(event);
        i++;
      }
    }
  }
}
