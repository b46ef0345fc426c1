package app.layout;

/**
 * Room a node keeps free across its layer: offsetX before it, offsetY after it.
 */
public class NodeData {
	public double offsetX;
	public double offsetY;
}
