package app.sweep;

/**
 * An object of the sweep that a {@link Crossing} refers to.
 */
abstract class Element {
}
