/*
 * Rectangle that paints itself by passing its bounds, its angle field and the holder realizer's
 * style to that realizer's draw method.
 */
package app.layout.ports;

import java.awt.Graphics2D;
import java.awt.Rectangle;

class NodePainter extends Rectangle implements Paintable
{
	int											index;
	public double									angle;
	private final NodeHolder	holder;

	NodePainter(final NodeHolder holder)
	{
		this.holder = holder;
	}

	public void paint(final Graphics2D g)
	{
		NodeHolder.getRealizer(this.holder).draw(g, this.x, this.y,
				this.width, this.height, this.angle, NodeHolder.getRealizer(this.holder).style);
	}
}
