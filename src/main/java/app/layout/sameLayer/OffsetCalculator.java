package app.layout.sameLayer;

import app.geom.OffsetPair;
import app.layout.GraphLayout;
import app.reflect.Source;

/**
 * Works out the room an edge needs beyond its ports along the layer: half of its line on each
 * side, at both ends alike.
 */
public class OffsetCalculator {

	/** Fills room with the room before (0) and after (1) the ports. */
	public void calculate(GraphLayout graph, Source edge, byte mode, double[] room, boolean reset, boolean forward, EdgeInfoMap infos) {
		LineStyle style = infos.get(edge).style();
		room[0] = room[1] = style != null ? style.thickness() / 2 : 0;
	}

	/** As above for one end (2 source, 1 target); returns the whole line width and its half. */
	public OffsetPair calculate(GraphLayout graph, Source edge, byte mode, double[] room, boolean reset, boolean forward, byte end, EdgeInfoMap infos) {
		calculate(graph, edge, mode, room, reset, forward, infos);
		return new OffsetPair(room[0] + room[1], room[1]);
	}
}
