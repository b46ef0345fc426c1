package app.selection.group;

import app.reflect.Graph;

/**
 * A change in a group hierarchy, as {@link GroupManager#fireEvent} describes its types.
 */
public class GraphChange {
	private final int type;
	private final Object subject;
	private final Graph target;

	public GraphChange(int type, Object subject, Graph target) {
		this.type = type;
		this.subject = subject;
		this.target = target;
	}

	public int getType() { return type; }
	public Object getSubject() { return subject; }
	public Graph getTarget() { return target; }
}
