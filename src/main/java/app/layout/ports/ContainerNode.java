package app.layout.ports;

import app.geom.Interval;

public final class ContainerNode extends BaseContainer
{
	private ContainerRealizer node;

	public ContainerNode(final ContainerRealizer node, final Interval bounds, final byte layer)
	{
		super(bounds, layer);

		this.node = node;
	}

	public ContainerRealizer getNode()
	{
		return this.node;
	}

	public void setLocation(final double x, final double y)
	{
		// The position is handed to the realizer only; super.setLocation is never called here.
		this.node.locateAt(computeX(x), computeY(y));
	}
}
