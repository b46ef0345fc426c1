package app.layout.sameLayer;

/**
 * The position a node had when its edges were split at it.
 */
public class NodeOffsets {
	public double offsetX;
	public double offsetY;
}
