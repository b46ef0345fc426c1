package app.layout.sameLayer;

import app.layout.NodeData;
import app.reflect.ListNode;
import app.reflect.SpanList;

/**
 * The node info an {@link EdgeInfoMap} holds, with the room the node keeps as its data().
 */
public class NodeInfoImpl extends NodeOffsets implements NodeInfo {
	private final int layer;
	private final int index;
	private final byte type;
	private final NodeData data = new NodeData();
	final SpanList edgeList = new SpanList();

	public NodeInfoImpl(int layer, int index, int type) {
		this.layer = layer;
		this.index = index;
		this.type = (byte) type;
	}

	public int layer() { return layer; }
	public int index() { return index; }
	public byte type() { return type; }
	public int edgeCount() { return edgeList.size(); }
	public ListNode edges() { return edgeList.head(); }

	public NodeData data() { return data; }
}
