/*
 * Checks painters on small images and recording stubs: a painter that maps its inner Paintable
 * through the view or an override transform, a grid line, a node painter that draws through its
 * holder's realizer, and layer painting. Images start black and are painted white, so nonzero low
 * 24 bits mean a painted pixel.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;
import org.junit.jupiter.api.Test;

import app.geom.Interval;

class PaintersTest {
	static Graphics2D graphics(BufferedImage img) {
		Graphics2D g = img.createGraphics();
		g.setColor(java.awt.Color.WHITE);
		return g;
	}

	/** Records the transform it is painted under. */
	static class Recorder implements Paintable {
		final List seen = new ArrayList();

		public Rectangle getBounds() { return new Rectangle(0, 0, 100, 40); }
		public void paint(Graphics2D g) { seen.add(g.getTransform()); }
	}

	@Test
	void transformedPainterMapsThroughViewPointAndZoomOrTheOverride() {
		View v = new View(new JPanel());
		v.setViewPoint(10, 20);
		v.setZoom(2);
		Recorder inner = new Recorder();
		TransformedPainter p = new TransformedPainter(new ActionContext(v), inner);
		// Inner bounds 100x40 at the origin are divided by zoom 2 and offset by the view point
		// (10,20), giving (10,20,50,20).
		assertEquals(new Rectangle(10, 20, 50, 20), p.getBounds());

		Graphics2D g = graphics(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB));
		AffineTransform before = AffineTransform.getTranslateInstance(3, 4);
		g.setTransform(before);
		p.paint(g);
		// The inner painter must see the incoming transform followed by the view-point shift and
		// the 1/zoom scale, and the graphics transform must be back as it was afterwards.
		AffineTransform expected = new AffineTransform(before);
		expected.translate(10, 20);
		expected.scale(0.5, 0.5);
		assertEquals(expected, inner.seen.get(0));
		assertEquals(before, g.getTransform());

		AffineTransform override = AffineTransform.getScaleInstance(3, 3);
		// With an override registered for this graphics, the inner painter sees exactly that
		// transform in place of the computed one.
		TransformLookup.register(g, new TransformOverride(override));
		p.paint(g);
		assertEquals(override, inner.seen.get(1));
		assertEquals(before, g.getTransform());
	}

	@Test
	void gridLineRunsTenPastItsRangeWithItsMarker() {
		BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		new GridLine((byte) 1, new Interval(20, 30), 20, 60).paint(graphics(img));
		// Orientation 1 draws along x=20, painted at y=12 and y=69 but not at 5 or 75, about ten
		// past each end of 20..60; the mark at the point (20,30) reaches x=21.
		assertNotEquals(0, img.getRGB(20, 12) & 0xffffff);
		assertNotEquals(0, img.getRGB(20, 69) & 0xffffff);
		assertEquals(0, img.getRGB(20, 5) & 0xffffff);
		assertEquals(0, img.getRGB(20, 75) & 0xffffff);
		assertNotEquals(0, img.getRGB(21, 30) & 0xffffff);
		assertEquals(0, img.getRGB(21, 50) & 0xffffff);

		img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		// Orientation 0 draws along y=30 instead, reaching x=12 but not x=5.
		new GridLine((byte) 0, new Interval(20, 30), 20, 60).paint(graphics(img));
		assertNotEquals(0, img.getRGB(12, 30) & 0xffffff);
		assertEquals(0, img.getRGB(5, 30) & 0xffffff);
		assertEquals(0, img.getRGB(20, 12) & 0xffffff);
	}

	/** Records what it is asked to draw. */
	static class RecordingRealizer extends NodeRealizer {
		Object[] drawn;

		RecordingRealizer(Stroke style) { super(style); }

		void draw(Graphics2D g, double x, double y, double w, double h, double angle, Stroke style) {
			drawn = new Object[] {x, y, w, h, angle, style};
		}
	}

	@Test
	void nodePainterDrawsThroughTheCurrentRealizer() {
		Stroke s = new BasicStroke(3);
		RecordingRealizer first = new RecordingRealizer(new BasicStroke(1)), current = new RecordingRealizer(s);
		NodeHolder holder = new NodeHolder(first);
		holder.setRealizer(current);
		holder.painter.setBounds(1, 2, 30, 40);
		holder.painter.angle = 0.5;
		holder.painter.paint(graphics(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB)));
		// Only the realizer set last is asked to draw, with the painter's bounds and angle and
		// that realizer's own stroke.
		assertNull(first.drawn);
		assertArrayEquals(new Object[] {1.0, 2.0, 30.0, 40.0, 0.5, s}, current.drawn);

		BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		// Turning the 60x20 box at (20,40) a quarter turn about its centre (50,50) gives x 40..60,
		// y 20..80, so (40,20) is painted and the old corner (20,40) is not.
		new NodeRealizer(s).draw(graphics(img), 20, 40, 60, 20, Math.PI / 2, s);
		assertNotEquals(0, img.getRGB(40, 20) & 0xffffff);
		assertEquals(0, img.getRGB(20, 40) & 0xffffff);
	}

	@Test
	void paintDelegatePaintsOnlyTheContentLayer() {
		Recorder back = new Recorder(), content = new Recorder(), front = new Recorder();
		Graphics2D g = graphics(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB));
		LayerPainter all = new LayerPainter(), delegate = new PaintDelegate();
		for (LayerPainter l : new LayerPainter[] {all, delegate}) {
			l.background = back;
			l.content = content;
			l.foreground = front;
			l.paint(g);
		}
		// The full painter paints all three layers and the delegate only content, so content is
		// seen twice and the others once.
		assertEquals(1, back.seen.size());
		assertEquals(2, content.seen.size());
		assertEquals(1, front.seen.size());
	}
}
