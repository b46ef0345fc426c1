package app.layout.ports.rules;

import app.model.Kind;
import java.util.List;

/**
 * The kind of an element that refers to a cell of its table.
 */
public class CellLookup implements Kind {
	/** The cell reference of the table, or null when the table has no such cell. */
	public static Cell find(RuleContainer rc, Object reference) {
		return contains(rc.getRuleList().getCells(), reference) ? (Cell) reference : null;
	}

	private static boolean contains(List cells, Object cell) {
		for (int i = 0; i < cells.size(); i++)
			if (cells.get(i) == cell || contains(((Cell) cells.get(i)).getCells(), cell)) return true;
		return false;
	}
}
