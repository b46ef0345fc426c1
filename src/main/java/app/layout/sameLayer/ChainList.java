package app.layout.sameLayer;

import java.util.ArrayList;

/**
 * The chains of a layered graph.
 */
public class ChainList extends ArrayList<EdgeChain> {
}
