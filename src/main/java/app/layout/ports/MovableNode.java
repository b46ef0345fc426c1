/*
 * Node that mirrors its moves onto an owning EdgePorts: setLocation first lets the base class
 * apply the coordinates, then, if an owner is set, adjusts them with computeX and computeY and has
 * the owner's locator model turn them into a Location for moveTo.
 */
package app.layout.ports;

import app.geom.Interval;

final class MovableNode extends BaseNode
{
	private final EdgePorts	owner;

	MovableNode(final EdgePorts owner, final NodeContext group,
			final Interval bounds, final byte layer)
	{
		super(group, bounds, layer);

		this.owner = owner;
	}

	Interval locateAt(final double x, final double y)
	{
		return owner.getLocator().getModel().locate(owner, computeLocation(x, y));
	}

	boolean hasOwner()
	{
		return null != owner;
	}

	public void setLocation(final double x, final double y)
	{
		super.setLocation(x, y);

		if (hasOwner())
			owner.moveTo(computeLocation(x, y));
	}

	private Location computeLocation(final double x, final double y)
	{
		return this.owner.getLocator().getModel()
				.locate(this.owner.getSource(), new Interval(computeX(x), computeY(y)));
	}
}
