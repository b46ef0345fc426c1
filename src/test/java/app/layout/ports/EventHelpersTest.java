/*
 * Checks small event adapters: a state listener that switches an owner on and off, drop support
 * that turns dropped text into an action command, and a sort of paths by distance. The drag and
 * drop events are built on a context allocated without its constructor. They are subclassed to
 * return a chosen transferable and to log accept and reject calls.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

import app.event.StateEvent;
import app.geom.Interval;
import sun.misc.Unsafe;

class EventHelpersTest {
	@Test
	void stateEventsThreeAndFourSwitchTheOwner() {
		ToggleOwner o = new ToggleOwner();
		// Event 3 switches the owner on, 5 leaves it as it is, and 4 switches it off.
		o.getStateListener().onEvent(new StateEvent(this, 3));
		assertTrue(o.isActive());
		o.getStateListener().onEvent(new StateEvent(this, 5));
		assertTrue(o.isActive());
		o.getStateListener().onEvent(new StateEvent(this, 4));
		assertFalse(o.isActive());
	}

	/** A drop target context without a peer: headless AWT makes no DropTarget. */
	static DropTargetContext context() throws Exception {
		Field f = Unsafe.class.getDeclaredField("theUnsafe");
		f.setAccessible(true);
		Unsafe u = (Unsafe) f.get(null);
		// allocateInstance skips the constructor; the drop target is set because the event
		// constructors take the context's drop target as their source, and an EventObject source
		// must not be null.
		Object c = u.allocateInstance(DropTargetContext.class);
		u.putObject(c, u.objectFieldOffset(DropTargetContext.class.getDeclaredField("dropTarget")),
				u.allocateInstance(DropTarget.class));
		return (DropTargetContext) c;
	}

	static DropTargetDragEvent drag(DropTargetContext c, Transferable t, List log) {
		// The overrides return the given transferable and log the answer instead of passing it on
		// to the context.
		return new DropTargetDragEvent(c, new Point(), DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
			public Transferable getTransferable() { return t; }
			public void acceptDrag(int op) { log.add("accept"); }
			public void rejectDrag() { log.add("reject"); }
		};
	}

	@Test
	void dropSupportExtractsTheTransferredText() throws Exception {
		List log = new ArrayList();
		DropSupport s = new DropSupport(e -> log.add(e.getActionCommand()));
		DropTargetContext c = context();
		s.dragEnter(drag(c, new StringSelection("a"), log));
		// A string transfer is accepted and a null transfer rejected.
		s.dragEnter(drag(c, null, log));
		s.drop(new DropTargetDropEvent(c, new Point(), DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
			public Transferable getTransferable() { return new StringSelection("node"); }
		});
		// The drop handler passes the dropped text as the action command of the event it fires.
		assertEquals(Arrays.asList("accept", "reject", "node"), log);
	}

	static GeneralPath path(double... xs) {
		GeneralPath p = new GeneralPath();
		p.moveTo(xs[0], 0);
		for (int i = 1; i < xs.length; i++) p.lineTo(xs[i], 0);
		return p;
	}

	@Test
	void pathsSortByPointDistancesLongerFirstOnATie() {
		GeneralPath a = path(5, 10), b = path(-1, 20), c = path(5, 10, 30), d = path(5, 12);
		List paths = new ArrayList(Arrays.asList(a, d, b, c));
		new Nodes(null).sortByDistance(paths, new AffineTransform(), new Interval(0, 0));
		// With the identity transform, b's first point lies 1 from (0, 0) and the others' lie 5; c
		// ties with a and goes first as the longer path, and a's second point at 10 beats d's at
		// 12.
		assertEquals(Arrays.asList(b, c, a, d), paths);
		new Nodes(null).sortByDistance(paths, AffineTransform.getTranslateInstance(-12, 0), new Interval(0, 0));
		// Shifted by -12, the first points lie 7 away for a, c and d and 13 for b; d's second
		// point at 0 beats the 2 of a and c.
		assertEquals(Arrays.asList(d, c, a, b), paths);
	}
}
