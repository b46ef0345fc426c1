package app.layout.ports.rules;

import app.model.Kind;
import java.util.List;

/**
 * The kind of an element that refers to a row of its table.
 */
public class RowLookup implements Kind {
	/** The row reference of the table, or null when the table has no such row. */
	public static Row find(RuleContainer rc, Object reference) {
		return contains(rc.getRuleList().getRows(), reference) ? (Row) reference : null;
	}

	private static boolean contains(List rows, Object row) {
		for (int i = 0; i < rows.size(); i++)
			if (rows.get(i) == row || contains(((Row) rows.get(i)).getRows(), row)) return true;
		return false;
	}
}
