package app.layout.ports;

import java.util.Collections;
import java.util.List;

/** Sorts layout nodes by weight, lightest first. */
class Sorter {
	void sort(List nodes) {
		Collections.sort(nodes, new NodeComparator(this));
	}
}
