package app.util;

/** Decides which objects pass. */
public interface Filter {
	boolean accept(Object o);
}
