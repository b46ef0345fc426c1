package app.util;

/** Comparisons of plain values. */
public class Comparators {
	public static int compare(double a, double b) {
		return a < b ? -1 : a > b ? 1 : 0;
	}
}
