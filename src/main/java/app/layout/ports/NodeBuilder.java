package app.layout.ports;

import java.awt.Color;
import java.util.ArrayList;

/**
 * A node layout under construction, with its colours and the nodes it holds.
 */
public class NodeBuilder extends LayoutNode {
	private final ArrayList nodes = new ArrayList();
	private Color fillColor, lineColor, textColor;

	/** Set through {@link RealizerFactory#setConfiguration}; the factory's default until then. */
	RealizerConfig config = RealizerFactory.getInstance().getDefaultConfig();

	public void setFillColor(Color c) { fillColor = c; }
	public void setLineColor(Color c) { lineColor = c; }
	public void setTextColor(Color c) { textColor = c; }

	public int nodeCount() { return nodes.size(); }
	public Object getNode(int i) { return nodes.get(i); }
	public void removeNode(Object n) { nodes.remove(n); }

	/** Makes port the only port of this node. */
	public void setPorts(EdgePorts port) {
		ports.clear();
		addPort(port);
	}

	/** Called after the configuration changed; a subclass lays itself out again. */
	protected void updateLayout() {
	}

	/** Called after the configuration changed; a subclass restyles itself. */
	protected void updateStyle() {
	}
}
