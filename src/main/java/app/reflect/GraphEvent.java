package app.reflect;

/**
 * What a graph tells its {@link GraphListener}: 12 a batch starts, 13 it ends, 6 the selection of
 * the subject node is to be read again.
 */
public class GraphEvent {
	private final int type;
	private final Object subject;

	public GraphEvent(int type, Object subject) {
		this.type = type;
		this.subject = subject;
	}

	public int getType() { return type; }
	public Object getSubject() { return subject; }
}
