package app.reflect;

import java.util.ArrayList;

/**
 * A list of commands with a position: those before it can be undone, those after it redone.
 * Adding drops the redoable ones; past the limit the oldest are dropped.
 */
public class UndoManager {
	private final ArrayList commands = new ArrayList();
	private int position;
	private int limit = Integer.MAX_VALUE;

	public void setLimit(int limit) {
		this.limit = limit;
		trim();
	}

	public int getLimit() { return limit; }

	public void add(Command command) {
		while (commands.size() > position) commands.remove(commands.size() - 1);
		commands.add(command);
		position++;
		trim();
	}

	private void trim() {
		while (commands.size() > limit) {
			commands.remove(0);
			if (position > 0) position--;
		}
	}

	public boolean canUndo() { return position > 0; }
	public boolean canRedo() { return position < commands.size(); }

	/** The command to undo, stepping back over it; null when there is none. */
	public Command popUndo() { return canUndo() ? (Command) commands.get(--position) : null; }

	/** The command to redo, stepping over it; null when there is none. */
	public Command popRedo() { return canRedo() ? (Command) commands.get(position++) : null; }

	/** The command that undo would take back, or null. */
	public Object getCurrent() { return canUndo() ? commands.get(position - 1) : null; }

	public boolean contains(Object command) { return commands.contains(command); }
}
