package app.layout.ports;

/** Holds the realizer a node is currently drawn with; its painter paints the node through it. */
class NodeHolder {
	private NodeRealizer realizer;
	final NodePainter painter = new NodePainter(this);

	NodeHolder(NodeRealizer realizer) {
		this.realizer = realizer;
	}

	void setRealizer(NodeRealizer realizer) {
		this.realizer = realizer;
	}

	static NodeRealizer getRealizer(NodeHolder h) { return h.realizer; }
}
