package app.reflect;

/** A graph that a copy factory copies from and into. */
public class Model extends Graph {
}
