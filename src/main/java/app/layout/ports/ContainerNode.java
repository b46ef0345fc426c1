/*
 * Wraps a ContainerRealizer with a size interval and layer, and moves the realizer to coordinates
 * adjusted by the inherited computeX and computeY.
 */
package app.layout.ports;

import app.geom.Interval;

public final class ContainerNode extends BaseContainer
{
	private ContainerRealizer realizer;

	public ContainerNode(final ContainerRealizer realizer, final Interval size, final byte layer)
	{
		super(size, layer);

		this.realizer = realizer;
	}

	public ContainerRealizer getNode()
	{
		return this.realizer;
	}

	public void setLocation(final double x, final double y)
	{
		this.realizer.locateAt(computeX(x), computeY(y));
	}
}
