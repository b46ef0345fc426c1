package app.reflect;

/**
 * A change that can be taken back and made again.
 */
public interface Command {
	void undo();
	void redo();
}
