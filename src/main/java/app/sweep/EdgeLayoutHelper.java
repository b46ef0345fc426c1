package app.sweep;

import app.layout.GraphLayout;
import app.reflect.Node;
import java.awt.geom.Rectangle2D;

/**
 * Wrapper class that normalizes an edge, keeps its weight and bounds,
 * and creates a dummy node for it.
 */
class EdgeLayoutHelper {
	/**
	 * minimum (initial) size of the created node
	 */
	static final double MIN_SIZE = 4;

	/**
	 * The wrapped (normalized) edge.
	 */
	private final Point2 source;
	
	/**
	 * The edge's weight.
	 */
	private final double weight;

	/**
	 * The bounding box representing the region.
	 */ 
	private final Rectangle2D bounds;
	
	/**
	 * Set iff both y coordinates of the edge are equal.
	 */
	private final boolean vertical;
	
	/**
	 * The reversed flag given at construction.
	 */
	private final boolean reversed;
	
	/**
	 * The (dummy) node eventually created in
	 * {@link #layout(GraphLayout)}.
	 */
	private Node vertex;
	
	EdgeLayoutHelper(Point2 edge){
		this(edge, false, null);
	}
		
	EdgeLayoutHelper(Point2 edge, boolean reversed, Rectangle2D bounds){
		source=normalize(edge);
		// The weight is read from the owner by the edge's index.
		weight=edge.getOwner().weightOf(edge.getIndex());
			
		this.bounds = (bounds!=null) ? bounds :
			new Rectangle2D.Double(edge.getMinX(), Math.min(edge.getMinY(), edge.getMaxY()), 
								   edge.getMaxX() - edge.getMinX(),
								   Math.abs(edge.getMaxY() - edge.getMinY()));
		
		this.reversed=reversed;
		// isVertical is true when both y coordinates are equal.
		vertical = (edge.getMinY() == edge.getMaxY());
	}

	boolean isVertical(){ return vertical; }

	Point2 getSource(){ return source; }

	Rectangle2D getBounds(){ return bounds; }

	double getWeight(){ return weight; }

	/**
	 * Returns the location of the represented edge: its minimum y if
	 * {@link #isVertical()}, else its minimum x.
	 */
	double getCoord() {
		return (vertical) ? source.getMinY() : source.getMinX();
	}
	
	boolean isReversed() {
		return reversed;
	}

	/**
	 * Creates a dummy node and assigns its size and position.
	 */
	void layout(GraphLayout layout) {
		// Runs once; later calls keep the first node.
		if(vertex!=null) return;

		double width=Math.abs(source.getMaxX() - source.getMinX());
		double height=Math.abs(source.getMaxY() - source.getMinY());
		double x=Math.min(source.getMinX(), source.getMaxX());
		double y=Math.min(source.getMinY(), source.getMaxY());
		// Widening by the shortfall keeps the center. For example, width 1 gives diff 1.5, so x
		// moves left 1.5 and width becomes 4.
		if(width<MIN_SIZE) {
			// enlarge around the center
			double diff=(MIN_SIZE-width)/2;
			width=MIN_SIZE;
			x-=diff;
		}
		if(height<MIN_SIZE) {
			// enlarge around the center
			double diff=(MIN_SIZE-height)/2;
			height=MIN_SIZE;
			y-=diff;
		}
		vertex=layout.createNode();
		layout.setSize(vertex, width, height);
		layout.setLocation(vertex, x, y);
	}
	
	/**
	 * Returns the dummy node or null if {@link #layout(GraphLayout)}
	 * has not yet been called. 
	 */
	Node getVertex() {
		return vertex;
	}
	
	/**
	 * Returns edge unchanged if minX < maxX, or if the x values are equal and minY <= maxY;
	 * otherwise it builds a new Point2 from the index and owner.
	 */
	static Point2 normalize(Point2 edge) {
		if (edge.getMinX() < edge.getMaxX()) 
			return edge;
		if (edge.getMinX() > edge.getMaxX()) 
			return new Point2(edge.getIndex(), edge.getOwner());
		if (edge.getMinY() <= edge.getMaxY()) 
			return edge;
		return new Point2(edge.getIndex(), edge.getOwner());
	}
}
