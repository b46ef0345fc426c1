package app.geom;

/**
 * Receives the pairs of objects that its owner hands it, one call per pair.
 */
public interface PairVisitor {
	void accept(Object first, Object second);
}
