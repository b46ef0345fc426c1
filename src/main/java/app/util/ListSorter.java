package app.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListSorter {
	/** Sorts list in place; equal elements keep their order. */
	public static void sort(List list, Comparator c) {
		Collections.sort(list, c);
	}
}
