/*
 * Checks that UndoController keeps at most 40 commands, undoes and redoes in order, ignores both
 * on an empty history, and drops the redo branch when a command is added after undoing.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.reflect.Command;

class UndoControllerTest {
	StringBuilder log = new StringBuilder();

	Command command(int i) {
		return new Command() {
			public void undo() { log.append(" u" + i); }
			public void redo() { log.append(" r" + i); }
		};
	}

	@Test
	void undoesAndRedoesWithinTheLimit() {
		UndoController undo = new UndoController();
		assertEquals(40, undo.getLimit());
		undo.undo();
		undo.redo();
		assertEquals("", log.toString());

		Command[] c = new Command[41];
		for (int i = 0; i < c.length; i++) undo.add(c[i] = command(i));
		// The 41st add pushes out the oldest command.
		assertFalse(undo.contains(c[0]));
		assertSame(c[40], undo.getCurrent());
		undo.undo();
		undo.undo();
		assertSame(c[38], undo.getCurrent());
		undo.redo();
		assertEquals(" u40 u39 r39", log.toString());
		assertTrue(undo.canRedo());

		undo.add(c[0]);
		// c[40], which was undone, is discarded.
		assertFalse(undo.canRedo());
		assertFalse(undo.contains(c[40]));
		undo.redo();
		assertEquals(" u40 u39 r39", log.toString());
	}
}
