package app.layout.ports;

import app.model.Kind;

/**
 * An element of a node layout, such as a label; its kind tells what its reference points at (a
 * port, a row or a cell).
 */
public class Element {
	private final Kind kind;
	private final Object reference;
	private boolean selected;

	public Element(Kind kind, Object reference) {
		this.kind = kind;
		this.reference = reference;
	}

	public Kind getKind() { return kind; }
	public Object getReference() { return reference; }
	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }
}
