package app.layout.ports;

/**
 * The handler that {@link PortLayouter} registers under its DP_KEY between layoutPorts and
 * layout, so that the layout run can find the layouter.
 */
class DpKeyHandler {
	final PortLayouter layouter;

	DpKeyHandler(PortLayouter layouter) {
		this.layouter = layouter;
	}
}
