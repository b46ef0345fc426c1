package app.reflect;

/** A key under which a graph holds a data provider ({@link Graph#lookup}). */
public class Lookup {
}
