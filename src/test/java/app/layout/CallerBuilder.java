package app.layout;

import app.layout.ports.NodeBuilder;
import java.util.ArrayList;
import java.util.List;

/** A node builder of a caller of the library, outside its package. */
public class CallerBuilder extends NodeBuilder {
	public final List log = new ArrayList();
	protected void updateLayout() { log.add("layout"); }
	protected void updateStyle() { log.add("style"); }
}
