package app.selection.group;

import app.reflect.Node2;

/**
 * Hears each node of a {@link GroupManager#traverse} walk.
 */
public interface NodeVisitor {
	void visitNode(Node2 node);
}
