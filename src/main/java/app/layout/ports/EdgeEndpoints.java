/*
 * Exposes an edge's two end points as a pair of geometric points.
 */
package app.layout.ports;

import app.geom.Point;

public interface EdgeEndpoints {
	Point getFirstPoint();
	Point getSecondPoint();
}
