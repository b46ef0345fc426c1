package app.layout.ports;

import app.geom.Vector;
import app.selection.group.BoundsProvider;
import app.selection.group.ViewState;

/**
 * The layout of a group node: it provides its own bounds, which can be hidden while members
 * change, and its view state, which is active while the group is shown closed.
 */
public class GroupNodeLayout extends LayoutNode implements BoundsProvider, ViewState {
	private boolean visible = true;
	private boolean active;

	public BoundsProvider getBoundsProvider() { return this; }

	public void setVisible(boolean v) { visible = v; }
	public boolean isVisible() { return visible; }
	public void setLocation(Vector v) { setLocation(v.getX(), v.getY()); }
	public Vector getLocation() { return new Vector(getX(), getY()); }

	public void setActive(boolean active) { this.active = active; }
	public boolean isActive() { return active; }
	public void setCenter(Vector c) { setLocation(c.getX() - getWidth() / 2, c.getY() - getHeight() / 2); }
	public Vector getCenter() { return new Vector(getCenterX(), getCenterY()); }
	public void setSize(Vector size) { setSize(size.getX(), size.getY()); }
	public Vector getSize() { return new Vector(getWidth(), getHeight()); }
}
