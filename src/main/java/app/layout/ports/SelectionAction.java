/*
 * Removes selected graph items, nodes and parts inside node layouts, with a bit mask deciding
 * which kinds of parts may go. runAction wraps all work in beginChange/endChange. It first walks
 * every item to strip matching filters and conditions and possibly remove the item, then passes
 * every node through processNode, in group traversal order when a group manager exists. For each
 * node, buildRuleMaps resolves the node's elements to the rows, cells and port attributes they
 * reference, and markNode records marks and removes matching parts and finally the node.
 * clearRuleMaps then drops that per-node state.
 */
package app.layout.ports;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;

import app.layout.ports.rules.Cell;
import app.layout.ports.rules.CellLookup;
import app.layout.ports.rules.Row;
import app.layout.ports.rules.RowLookup;
import app.layout.ports.rules.RuleContainer;
import app.layout.ports.rules.RuleList;
import app.model.Kind;
import app.reflect.ItemChange;
import app.reflect.NodeCursor;
import app.reflect.NodeMark;
import app.reflect.NodeWalker;
import app.reflect.Node2;
import app.reflect.Source;
import app.selection.group.BoundsProvider;
import app.selection.group.GroupManager;

/**
 * Removes graph items and their parts; a bit mask controls which kinds of
 * parts are removed.
 */
public class SelectionAction extends AbstractAction
{
  public static final int FLAG_FILTER = 1;
  public static final int FLAG_EDGE = 2;
  public static final int FLAG_CONDITION = 4;
  public static final int FLAG_NODE = 8;
  public static final int FLAG_GROUP = 16;
  public static final int FLAG_CONTAINER = 32;
  public static final int FLAG_ELEMENT = 64;
  public static final int FLAG_ROW = 128;
  public static final int FLAG_CELL = 256;
  public static final int FLAG_ATTRIBUTE = 512;
  
  /**
   * Groups the three node kinds that shouldSelectNode tells apart; the value is 8|16|32 = 56.
   */
  public static final int FLAG_NODE_KINDS = FLAG_NODE | FLAG_GROUP | FLAG_CONTAINER;
  
  /**
   * Every flag except FLAG_ROW and FLAG_CELL: 1|2|4|56|64|512 = 639, so a new action leaves rows
   * and cells alone unless setMask adds them.
   */
  private static final int DEFAULT_MASK = FLAG_FILTER | FLAG_EDGE | FLAG_CONDITION | FLAG_NODE_KINDS | FLAG_ELEMENT | FLAG_ATTRIBUTE;
  /**
   * All ten flags: 639|128|256 = 1023.
   */
  public static final int ALL_MASK = DEFAULT_MASK | FLAG_ROW | FLAG_CELL;
  
  private final ActionContext context;
  
  private int mask;
  private boolean retainChangedContainers;
  
  /**
   * Set by matchesRow and matchesCell whenever either returns true for the current node, reset per
   * node by buildRuleMaps and clearRuleMaps, and read by shouldSelectNode.
   */
  private boolean matched;
  
  /**
   * Per-node maps from an element to the row, cell or port attribute its reference resolves to;
   * they are null outside processNode, so matchesElement only works while a node is being
   * processed.
   */
  private Map rowRules;
  private Map cellRules;
  private Map attributeRules;
  
  /**
   * Nodes already given a NodeMark in the current run, so each is recorded once; it exists only
   * during the node pass of runAction, which markNode relies on.
   */
  private Set visited;
  
  private boolean recursive;
  
  
  public SelectionAction()
  {
    this(null);
  }
  
  /**
   * Creates an action that works with the given context.
   * @param context the context object that is used to resolve the graph to
   *   work on
   */
  public SelectionAction(ActionContext context)
  {
    super(Nodes.ACTION_NAME.toString());
    this.context = context;
    
    mask = DEFAULT_MASK;
  }
  
  
  public int getMask()
  {
    return mask;
  }
  
  /**
   * Sets the mask of parts to be removed. The mask is a 'bitwise or'
   * combination of the FLAG_ constants of this class.
   * @param mask specifies actions to be performed by {@link #runAction(ActionContext)}
   */
  public void setMask(final int mask)
  {
    this.mask = mask;
  }
  
  public boolean getRetainChangedContainers()
  {
    return retainChangedContainers;
  }
  
  /**
   * Controls whether container nodes are kept once some of their rows or
   * cells have been matched.
   * @param retainChangedContainers denotes whether such containers are kept
   *   (true) or may be removed (false)
   */
  public void setRetainChangedContainers(final boolean retainChangedContainers)
  {
    this.retainChangedContainers = retainChangedContainers;
  }

  
  public boolean getRecursive()
  {
    return recursive;
  }
  
  public void setRecursive(final boolean recursive)
  {
    this.recursive = recursive;
  }
  
  
  protected boolean matchesCondition(Source item, Condition condition)
  {
    // Each match test checks its flag with a bitwise and first, so a cleared flag disables that
    // kind of removal even for selected parts.
    return ((getMask() & FLAG_CONDITION) == FLAG_CONDITION) && condition.isSelected();
  }
  
  protected boolean matchesFilter(Source item, ContainerRealizer realizer)
  {
    return ((getMask() & FLAG_FILTER) == FLAG_FILTER) && realizer.isSelected();
  }
  
  protected boolean canSelectItem(GraphOwner g, Source item)
  {
    // && binds tighter than ||, so the item matches when FLAG_EDGE is set and the graph has it
    // selected, or when the port attribute at its source or target end matches under
    // FLAG_ATTRIBUTE, whatever FLAG_EDGE says.
    return ((getMask() & FLAG_EDGE) == FLAG_EDGE) && g.isItemSelected(item) ||
        checkItem(g, item, true) || checkItem(g, item, false);
  }
  
  private boolean checkItem(GraphOwner g, Source item, boolean source)
  {
    final EdgePorts ep = EdgePorts.of(g, item, source);
    if (ep != null)
    {
      final Node2 node = source ? item.source() : item.target();
      return matchesAttribute(node, ep);
    }
    else
      return false;
  }
  
  protected boolean matchesElement(final Node2 node, final Element element)
  {
    // An element matches when it is selected itself, or when the row, cell or attribute resolved
    // for it matches, so removing a referenced part also removes elements pointing at it. The ||
    // chain stops at the first hit, skipping later tests and their updates to matched.
    return ((getMask() & FLAG_ELEMENT) == FLAG_ELEMENT) && 
        ( element.isSelected()
          || rowRules.containsKey(element) && matchesRow(node, (Row)rowRules.get(element))
          || cellRules.containsKey(element) && matchesCell(node, (Cell)cellRules.get(element))
          || attributeRules.containsKey(element) && matchesAttribute(node, (EdgePorts)attributeRules.get(element))
        );
  }
  
  protected boolean matchesRow(final Node2 node, final Row row)
  {
    final boolean match = ((getMask() & FLAG_ROW) == FLAG_ROW) && row.isSelected();
    
    // Accumulates with |=, so one matching row or cell for the node is enough for shouldSelectNode
    // to treat a container as changed.
    matched |= match;
    
    return match;
  }
  
  protected boolean matchesCell(final Node2 node, final Cell cell)
  {
    final boolean match = ((getMask() & FLAG_CELL) == FLAG_CELL) && cell.isSelected();
    
    matched |= match;
    
    return match;
  }
  
  protected boolean shouldSelectNode(GraphOwner g, Node2 n)
  {
    boolean ok = false;
    final int m = getMask();
    
    // Only nodes the graph reports as selected can be removed; the node's kind then picks the
    // flag. Example: with retainChangedContainers true, a selected container whose row matched has
    // matched set, so it is kept even under FLAG_CONTAINER.
    if (g.isNodeSelected(n))
    {
      final LayoutNode ln = Nodes.layoutOf(g, n);
      if (ln instanceof RuleContainer)
        ok = ((m & FLAG_CONTAINER) == FLAG_CONTAINER) && (!getRetainChangedContainers() || !matched);
      else
      {
        final GroupManager gm = GroupManager.forGraph(g);
        if (gm != null && gm.isGroupNode(n))
          ok = (m & FLAG_GROUP) == FLAG_GROUP;
        else
          ok = (m & FLAG_NODE) == FLAG_NODE;
      }
    }
    
    return ok;
  }
  
  protected boolean matchesAttribute(Node2 node, EdgePorts data)
  {
    return ((getMask() & FLAG_ATTRIBUTE) == FLAG_ATTRIBUTE) && data.isSelected();
  }
  
  protected void processNode(GraphOwner g, Node2 node)
  {
    // (re-)init
    buildRuleMaps(g, node);

    // markNode needs the maps built and matched reset first; clearing afterwards keeps one node's
    // state from leaking into the next.
    markNode(g, node);
    
    clearRuleMaps(g, node);
  }
  
  private void markNode(GraphOwner g, Node2 node)
  {
    BoundsProvider hiddenBounds = null;
    LayoutNode ln = Nodes.layoutOf(g, node);
    
    // hasMatchingNode must run before shouldSelectNode, because it sets matched through matchesRow
    // and matchesCell, which the retain-containers check reads.
    boolean partMatched = hasMatchingNode(ln, node);
    boolean select = shouldSelectNode(g, node);
    // The parent group is marked and its bounds provider hidden only when this node will change,
    // recursion is on and groups exist; hiddenBounds remembers the provider so the end of markNode
    // shows it again.
    if ((partMatched || select) && getRecursive() && g.getGroupManager() != null)
    {
      // record the parent group node and hide its bounds provider until done
      Node2 parent = g.getGroupManager().getParent(node);
      if (parent != null)
      {
        // Set.add returns false for a node already visited, so each node gets at most one NodeMark
        // per run.
        if (visited.add(parent))
          g.record(new NodeMark(parent).cursor());
        
        BoundsProvider bp = g.getNodeView(parent).getBoundsProvider();
        if (bp != null && bp.isVisible())
        {
          bp.setVisible(false);
          hiddenBounds = bp;
        }
      }
    }
    
    if (partMatched)
    {
      if (visited.add(node))
        g.record(new NodeMark(node).cursor());
      
      if (node.degree() > 0)
        g.record(node.edges());
    }
    
    if (ln instanceof RuleContainer)
    {
      final RuleList rl = ((RuleContainer)ln).getRuleList();

      // Top-level rows are walked from the last down to index 1 so removals do not shift rows
      // still to be visited; row 0 comes last.
      for (int i = rl.rowCount(); i-- > 1; )
        applyToRow(node, rl.getRow(i));

      // With one top-level row, only its child rows go through applyToRow, and the row itself is
      // removed only if it matches and still has children; a selected sole row without children is
      // kept.
      if (rl.rowCount() > 1)
        applyToRow(node, rl.getRow(0));
      else
      {
        // a single row: handle its child rows first
        Row row = rl.getRow(0);
        for (int i = row.rowCount(); i-- > 0; )
          applyToRow(node, row.getRow(i));

        // let action handle row, if not empty
        if (matchesRow(node, row) && row.rowCount() > 0)
          removeRow(node, row);
      }
      
      // Cells follow the same scheme as rows, with a sole top-level cell removed only when it
      // matches and still holds child cells.
      for (int i = rl.cellCount(); i-- > 1; )
        applyToCell(node, rl.getCell(i));

      if (rl.cellCount() > 1)
        applyToCell(node, rl.getCell(0));
      else
      {
        // a single cell: handle its child cells first
        Cell cell = rl.getCell(0);
        for (int i = cell.cellCount(); i-- > 0; )
          applyToCell(node, cell.getCell(i));

        // let action handle cell, if not empty
        if (matchesCell(node, cell) && cell.cellCount() > 0)
          removeCell(node, cell);
      }
    }

    
    // Attributes and elements are removed by index from the end, so each removal leaves the
    // indices still to visit valid.
    for (int i = ln.attributeCount(); i-- > 0; )
    {
      final EdgePorts data = ln.getAttribute(i);
      if (matchesAttribute(node, data))
        removeAttribute(ln, data, i);
    }
    
    for (int i = ln.elementCount(); i-- > 0; )
    {
      final Element element = ln.getElement(i);
      if (matchesElement(node, element))
        removeElement(ln, element, i);
    }
    
    // The node goes last, after its parts; the parent's bounds provider is shown again only
    // afterwards.
    if (select)
      removeNode(g, node);
    
    if (hiddenBounds != null)
      hiddenBounds.setVisible(true);
  }
  
  private void buildRuleMaps(final GraphOwner g, final Node2 node)
  {
    // reset per-node state
    matched = false;
    rowRules = new HashMap();
    cellRules = new HashMap();
    attributeRules = new HashMap();
    
    final LayoutNode nl = Nodes.layoutOf(g, node);
    
    if (nl.elementCount() > 0)
    {
      final boolean container = nl instanceof RuleContainer;
      final RuleContainer rc = container ? (RuleContainer)nl : null;
      
      for (int i = 0, count = nl.elementCount(); i < count; i++)
      {
        final Element element = nl.getElement(i);
        
        final Kind kind = element.getKind();
        // Attribute references are resolved for any layout; row and cell references only for a
        // RuleContainer, which RowLookup and CellLookup search.
        if (kind instanceof AttributeFinder)
        {
          final EdgePorts ep = AttributeFinder.find(nl, element.getReference());
          // An unresolved reference leaves no map entry, so matchesElement then relies on the
          // element's own selection.
          if (ep == null)
            continue;
          
          attributeRules.put(element, ep);
        }
        else if (container)
        {
          if (kind instanceof RowLookup)
          {
            final Row row = RowLookup.find(rc, element.getReference());
            if (row == null)
              continue;
            
            rowRules.put(element, row);
          }
          else if (kind instanceof CellLookup)
          {
            final Cell cell = CellLookup.find(rc, element.getReference());
            if (cell == null)
              continue;
            
            cellRules.put(element, cell);
          }
        }
      }
    }
  }
  
  private void clearRuleMaps(final GraphOwner g, final Node2 node)
  {
    attributeRules = null;
    cellRules = null;
    rowRules = null;
    matched = false;
  }
  
  public void actionPerformed(final ActionEvent evt)
  {
    final ActionContext context = resolveContext(evt);
    if (context != null)
    {
      runAction(context);
      // The graph is refreshed once, after all removals.
      context.getGraph().refresh();
    }
  }
  
  public void runAction(final ActionContext context)
  {
    GraphOwner g = context.getGraph();
    // The finally block ends the change even if processing throws.
    g.beginChange();
    try
    {
      // Items come before nodes, while the node attributes that canSelectItem checks at item ends
      // have not yet been removed by processNode.
      for (NodeWalker iter = g.itemCursor(); iter.hasCurrent(); iter.advance())
        processItem(g, iter.current());

      visited = new HashSet();
      GroupManager gm = g.getGroupManager();
      if (gm != null)
      {
        // Nodes are collected into a list first, so removals in processNode do not happen while
        // the group traversal runs.
        final ArrayList nodes = new ArrayList(g.nodeCount());
        gm.traverse(gm.getRoot(g), new NodeCollector(this, nodes));
        for (Iterator iter = nodes.iterator(); iter.hasNext(); )
          processNode(g, (Node2)iter.next());
      }
      else
      {
        for (NodeCursor iter = g.nodeCursor(); iter.hasCurrent(); iter.advance())
          processNode(g, iter.current());
      }
      visited = null;
    }
    finally
    {
      g.endChange();
    }
  }
  
  protected void processItem(GraphOwner g, Source item)
  {
    EdgeDataAccess eda = g.getItemData(item);
    // When a filter or condition will be removed, the item is recorded first and its data fetched
    // again, so the removals below act on the data obtained after recording.
    if (hasMatchingRule(eda, item))
    {
      g.record(new ItemChange(item).cursor());
      // re-fetch data
      eda = g.getItemData(item);
    }
    
    // filters first
    for (DataCursor filters = eda.filters(); filters.hasCurrent(); filters.advance())
    {
      final ContainerRealizer cr = filters.current();
      if (matchesFilter(item, cr))
        removeFilter(eda, cr);
    }
    // Conditions go from the last index down so a removal does not shift those still pending.
    for (int i = eda.conditionCount(); i-- > 0; )
    {
      final Condition c = eda.getCondition(i);
      if (matchesCondition(item, c))
        removeCondition(eda, c, i);
    }
    
    if (canSelectItem(g, item))
      removeItem(g, item);
  }
  
  protected ActionContext resolveContext(final ActionEvent evt)
  {
    return Nodes.contextOf(evt, context);
  }
  
  boolean hasMatchingRule(final EdgeDataAccess eda, final Source item)
  {
    for (DataCursor c = eda.filters(); c.hasCurrent(); c.advance())
    {
      final ContainerRealizer cr = c.current();
      if (matchesFilter(item, cr))
        return true;
    }
    
    for (int i = 0; i < eda.conditionCount(); i++)
    {
      final Condition condition = eda.getCondition(i);
      if (matchesCondition(item, condition))
        return true;
    }
    
    return false;
  }
  
  boolean hasMatchingNode(final LayoutNode nl, final Node2 node)
  {
    // Searches depth-first with an explicit stack: the last entry is popped and its children
    // pushed only if it did not match, stopping at the first match.
    if (nl instanceof RuleContainer)
    {
      final RuleList rl = ((RuleContainer)nl).getRuleList();
      
      final List rows = new ArrayList();
      rows.addAll(rl.getRows());
      
      while (!rows.isEmpty())
      {
        final Row row = (Row)rows.remove(rows.size() - 1);
        if (matchesRow(node, row))
          return true;
        else
          rows.addAll(row.getRows());
      }
      
      final List cells = new ArrayList();
      cells.addAll(rl.getCells());
      
      while (!cells.isEmpty())
      {
        final Cell cell = (Cell)cells.remove(cells.size() - 1);
        if (matchesCell(node, cell))
          return true;
        else
          cells.addAll(cell.getCells());
      }
    }
    
    if (nl.attributeCount() > 0)
    {
      for (Iterator it = nl.attributes(); it.hasNext(); )
        if (matchesAttribute(node, (EdgePorts)it.next()))
          return true;
    }
    
    for (int i = 0; i < nl.elementCount(); i++)
      if (matchesElement(node, nl.getElement(i)))
        return true;
    
    return false;
  }
  
  boolean applyToRow(final Node2 node, final Row row)
  {
    boolean childMatched = false;
    
    // Post-order: child rows, last first, are handled before the row itself; the result is true if
    // the row or any descendant matched.
    for (int i = row.rowCount(); i-- > 0; )
      childMatched |= applyToRow(node, row.getRow(i));

    // let action handle row
    if (matchesRow(node, row))
    {
      removeRow(node, row);
      return true;
    }
    else
      return childMatched;
  }
  
  boolean applyToCell(final Node2 node, final Cell cell)
  {
    boolean childMatched = false;
    
    for (int i = cell.cellCount(); i-- > 0; )
      childMatched |= applyToCell(node, cell.getCell(i));

    // let action handle cell
    if (matchesCell(node, cell))
    {
      removeCell(node, cell);
      return true;
    }
    else
      return childMatched;
  }
  
  
  /**
   * The remove methods carry out each match and can be overridden; index arguments give where the
   * caller found the part.
   */
  protected void removeItem(GraphOwner g, Source item)
  {
    g.removeItem(item);
  }
  
  protected void removeCondition(EdgeDataAccess eda, Condition c, int i)
  {
    eda.removeCondition(c);
  }
  
  protected void removeFilter(EdgeDataAccess eda, ContainerRealizer cr)
  {
    eda.removeFilter(cr);
  }
  
  protected void removeNode(GraphOwner g, Node2 node)
  {
    g.removeNode(node);
  }
  
  protected void removeElement(LayoutNode ln, Element element, int i)
  {
    ln.removeElement(element);
  }
  
  protected void removeAttribute(LayoutNode ln, EdgePorts data, int i)
  {
    ln.removeAttribute(i);
  }
  
  protected void removeRow(final Node2 node, final Row row)
  {
    row.remove();
  }
  
  protected void removeCell(final Node2 node, final Cell cell)
  {
    cell.remove();
  }

}
