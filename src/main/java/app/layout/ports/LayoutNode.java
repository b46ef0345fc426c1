package app.layout.ports;

import app.selection.group.BoundsProvider;
import java.awt.geom.Rectangle2D;
import app.geom.Point;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The layout of a node: its box and its ports ({@link EdgePorts}).
 */
public class LayoutNode {
	double x, y, width, height;
	final ArrayList ports = new ArrayList();

	public double getX() { return x; }
	public double getY() { return y; }
	public double getWidth() { return width; }
	public double getHeight() { return height; }
	public double getCenterX() { return x + width / 2; }
	public double getCenterY() { return y + height / 2; }

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void setSize(double width, double height) {
		this.width = width;
		this.height = height;
	}

	/** Adds a port to this node. */
	public void addPort(EdgePorts port) {
		port.node = this;
		ports.add(port);
	}

	/** The number of ports. */
	public int edgeCount() { return ports.size(); }

	/** The ports, as {@link EdgePorts}. */
	public Iterator edges() { return ports.iterator(); }

	/** The points of the first and the last port, or null for a node without ports. */
	public EdgeEndpoints getEndpoints() {
		if (ports.isEmpty()) return null;
		final EdgePorts first = (EdgePorts) ports.get(0);
		final EdgePorts last = (EdgePorts) ports.get(ports.size() - 1);
		return new EdgeEndpoints() {
			public Point getFirstPoint() { return new Point(first.x, first.y); }
			public Point getSecondPoint() { return new Point(last.x, last.y); }
		};
	}

	final ArrayList labels = new ArrayList();

	public void addLabel(Object label) { labels.add(label); }

	final ArrayList elements = new ArrayList();

	public void addElement(Element e) { elements.add(e); }
	public int elementCount() { return elements.size(); }
	public Element getElement(int i) { return (Element) elements.get(i); }
	public void removeElement(Element e) { elements.remove(e); }

	/** The ports again, as attributes of the node. */
	public int attributeCount() { return ports.size(); }
	public EdgePorts getAttribute(int i) { return (EdgePorts) ports.get(i); }
	public Iterator attributes() { return ports.iterator(); }
	public void removeAttribute(int i) { ports.remove(i); }

	/** The provider of the bounds of a group layout; null for other layouts. */
	public BoundsProvider getBoundsProvider() { return null; }

	public void setBounds(Rectangle2D.Double r) {
		setLocation(r.x, r.y);
		setSize(r.width, r.height);
	}

	public Rectangle2D.Double getBounds() { return new Rectangle2D.Double(x, y, width, height); }

	double offsetX, offsetY;
	boolean changed;

	public double getOffsetX() { return offsetX; }
	public double getOffsetY() { return offsetY; }

	public void setOffset(double x, double y) {
		offsetX = x;
		offsetY = y;
	}

	public void setChanged(boolean changed) { this.changed = changed; }

	/** The weight of a node, its number of ports. */
	public double getWeight() { return ports.size(); }
}
