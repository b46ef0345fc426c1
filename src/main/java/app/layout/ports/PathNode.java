package app.layout.ports;

/** The node of a path that a {@link Painter} paints or a {@link ShapeHitChecker} tests. */
public interface PathNode {
}
