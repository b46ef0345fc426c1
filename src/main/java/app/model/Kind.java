package app.model;

/**
 * The kind of a node element: tells what the element's reference points at.
 */
public interface Kind {
}
