package app.core;

/**
 * Keys of the data providers that the port layout installs on a graph.
 */
public class DataKeys {
	/** The {@link PortConstraint} of each edge's source end. */
	public static final Object LEFT_KEY = "app.core.DataKeys.LEFT_KEY";
	/** The {@link PortConstraint} of each edge's target end. */
	public static final Object RIGHT_KEY = "app.core.DataKeys.RIGHT_KEY";
	/** The edge port ordering of the edges that end on a multi-port node. */
	public static final Object SOURCE_KEY = "app.core.DataKeys.SOURCE_KEY";
	/** The edge port ordering of the edges that start on a multi-port node. */
	public static final Object TARGET_KEY = "app.core.DataKeys.TARGET_KEY";
}
