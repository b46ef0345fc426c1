package app.layout.ports;

import java.util.ArrayList;

/**
 * A node layout that shows one of its child layouts, collapsed or expanded.
 */
public class WrapperNode extends LayoutNode {
	private final ArrayList children = new ArrayList();
	private boolean expanded;

	public void addChild(LayoutNode child) { children.add(child); }
	public LayoutNode getChild(int i) { return (LayoutNode) children.get(i); }

	/** Shows child: takes its box, collapsed. */
	public void setChild(LayoutNode child) {
		setBounds(child.getBounds());
		expanded = false;
	}

	public boolean isExpanded() { return expanded; }
	public void setExpanded(boolean expanded) { this.expanded = expanded; }
}
