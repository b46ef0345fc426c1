package app.util;

/** A pair of coordinates. */
public interface Coordinates {
	double getX();

	double getY();
}
