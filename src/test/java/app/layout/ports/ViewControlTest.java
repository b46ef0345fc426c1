/*
 * Checks keyboard panning and zooming from an Overview, canvas swapping in a ViewHost, and wheel
 * zooming on a View's canvas.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseWheelEvent;
import javax.swing.JPanel;
import org.junit.jupiter.api.Test;

class ViewControlTest {
	static View view(int w, int h) {
		JPanel canvas = new JPanel();
		canvas.setSize(w, h);
		return new View(canvas);
	}

	static void press(Overview o, int key) {
		KeyEvent e = new KeyEvent(o, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener l : o.getKeyListeners()) l.keyPressed(e);
	}

	@Test
	void overviewKeysPanByHalfTheCanvasAndZoomOnlyWhenAllowed() {
		View v = view(400, 200);
		v.setZoom(2);
		Overview o = new Overview(v);
		press(o, KeyEvent.VK_UP);
		// Keys are ignored until the client property allows keyboard navigation.
		assertEquals(0, v.getViewPoint().getY());
		o.putClientProperty("Overview.AllowKeyboardNavigation", Boolean.TRUE);
		press(o, KeyEvent.VK_UP);
		press(o, KeyEvent.VK_RIGHT);
		// A 400x200 canvas at zoom 2 shows 200x100 world units centred at (100,50); each key pans
		// half the canvas, 100 or 50 units, so up then right gives (200,0).
		assertEquals(200, v.getCenter().getX(), 1e-9);
		assertEquals(0, v.getCenter().getY(), 1e-9);
		press(o, KeyEvent.VK_LEFT);
		press(o, KeyEvent.VK_LEFT);
		press(o, KeyEvent.VK_DOWN);
		assertEquals(0, v.getCenter().getX(), 1e-9);
		assertEquals(50, v.getCenter().getY(), 1e-9);
		press(o, KeyEvent.VK_ADD);
		// Plus multiplies the zoom by 1.25 and minus divides by it: 2 becomes 2.5, then 2.5
		// becomes 1.6.
		assertEquals(2.5, v.getZoom(), 1e-9);
		press(o, KeyEvent.VK_SUBTRACT);
		press(o, KeyEvent.VK_SUBTRACT);
		assertEquals(1.6, v.getZoom(), 1e-9);
	}

	@Test
	void viewChangeSwapsTheShownCanvasOnlyWhenAViewWasPresent() {
		View a = view(10, 10), b = view(10, 10);
		ViewHost host = new ViewHost(a);
		host.setView(b);
		assertSame(b, ViewHost.getView(host));
		assertArrayEquals(new Object[] {b.getCanvasComponent()}, host.getComponents());

		ViewHost empty = new ViewHost(null);
		empty.setView(a);
		assertSame(a, ViewHost.getView(empty));
		// A host built without a view records the new one but adds no canvas.
		assertEquals(0, empty.getComponentCount());
	}

	@Test
	void wheelOverTheCanvasZoomsByItsRotation() {
		View v = view(100, 100);
		new WheelHandler(v);
		JPanel c = (JPanel) v.getCanvasComponent();
		c.dispatchEvent(new MouseWheelEvent(c, MouseWheelEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0, false,
				MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, -1));
		// Rotation -1 zooms in by 1.25; rotation 2 divides by 1.25 twice, giving 0.8.
		assertEquals(1.25, v.getZoom(), 1e-9);
		c.dispatchEvent(new MouseWheelEvent(c, MouseWheelEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0, false,
				MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, 2));
		assertEquals(0.8, v.getZoom(), 1e-9);
	}
}
