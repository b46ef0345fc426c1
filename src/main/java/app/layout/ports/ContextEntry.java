package app.layout.ports;

/** A named context of {@link ContextRegistry}: its components, null where none was given. */
class ContextEntry {
	final String name;
	SpacingPolicy spacingPolicy;
	LayoutPolicy layoutPolicy;
	EdgeRouter edgeRouter;
	EdgeCalculator edgeCalculator;
	Painter painter;
	PathCalculator pathCalculator;
	ShapeHitChecker shapeHitChecker;
	Snapper snapper;
	Router router;
	Aligner aligner;
	BendHandler bendHandler;
	Resizer resizer;
	Mover mover;
	Connector connector;
	Linker linker;
	Splitter splitter;

	ContextEntry(String name) {
		this.name = name;
	}
}
