package app.reflect;

/**
 * A list of changed graph items.
 */
public class ItemChange extends SpanList {
}
