package app.layout.ports.rules;

import java.util.ArrayList;
import java.util.List;

/**
 * A cell of a table, with its child cells.
 */
public class Cell {
	private final ArrayList parent;
	private final ArrayList cells = new ArrayList();
	private boolean selected;

	Cell(ArrayList parent) {
		this.parent = parent;
		parent.add(this);
	}

	public Cell addCell() { return new Cell(cells); }
	public int cellCount() { return cells.size(); }
	public Cell getCell(int i) { return (Cell) cells.get(i); }
	public List getCells() { return cells; }

	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }

	/** Takes this cell, with its child cells, out of the table. */
	public void remove() { parent.remove(this); }
}
