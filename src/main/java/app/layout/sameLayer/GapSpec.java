package app.layout.sameLayer;

/**
 * The gaps an edge style asks for when the edge needs a detour (left), has aligned ends (right)
 * or neither (center). A zero gap routes the edge orthogonally.
 */
public class GapSpec {
	private final double left, right, center;

	public GapSpec(double left, double right, double center) {
		this.left = left;
		this.right = right;
		this.center = center;
	}

	public double left() { return left; }
	public double right() { return right; }
	public double center() { return center; }
}
