package app.layout.ports.rules;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a table, with its child rows.
 */
public class Row {
	private final ArrayList parent;
	private final ArrayList rows = new ArrayList();
	private boolean selected;

	Row(ArrayList parent) {
		this.parent = parent;
		parent.add(this);
	}

	public Row addRow() { return new Row(rows); }
	public int rowCount() { return rows.size(); }
	public Row getRow(int i) { return (Row) rows.get(i); }
	public List getRows() { return rows; }

	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }

	/** Takes this row, with its child rows, out of the table. */
	public void remove() { parent.remove(this); }
}
