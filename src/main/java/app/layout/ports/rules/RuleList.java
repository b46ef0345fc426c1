package app.layout.ports.rules;

import java.util.ArrayList;
import java.util.List;

/**
 * The top rows and cells of a table; a new table has one of each.
 */
public class RuleList {
	private final ArrayList rows = new ArrayList();
	private final ArrayList cells = new ArrayList();

	RuleList() {
		addRow();
		addCell();
	}

	public Row addRow() { return new Row(rows); }
	public Cell addCell() { return new Cell(cells); }

	public int rowCount() { return rows.size(); }
	public Row getRow(int i) { return (Row) rows.get(i); }
	public List getRows() { return rows; }

	public int cellCount() { return cells.size(); }
	public Cell getCell(int i) { return (Cell) cells.get(i); }
	public List getCells() { return cells; }
}
