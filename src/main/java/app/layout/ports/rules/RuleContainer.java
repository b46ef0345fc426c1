package app.layout.ports.rules;

import app.layout.ports.LayoutNode;

/**
 * The layout of a table node: its rows and cells are held by a {@link RuleList}.
 */
public class RuleContainer extends LayoutNode {
	private final RuleList ruleList = new RuleList();

	public RuleList getRuleList() { return ruleList; }
}
