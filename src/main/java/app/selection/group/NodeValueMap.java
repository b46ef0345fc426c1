/*
 * Matcher that maps a node to the first point of its edge endpoints in the owner's layout, or to a
 * fixed origin point when the layout reports no endpoints; keys must be Node2.
 */
package app.selection.group;

import app.geom.Point;
import app.layout.ports.EdgeEndpoints;
import app.layout.ports.GraphOwner;
import app.reflect.Node2;
import app.util.Matcher;

public class NodeValueMap extends Matcher {
    private final GraphOwner owner;
    private Point defaultValue;

    public NodeValueMap(final GraphOwner owner) {
        this.defaultValue = new Point(0.0, 0.0);
        this.owner = owner;
    }

    public Object get(final Object o) {
        final EdgeEndpoints endpoints = this.owner.getLayoutOf((Node2)o).getEndpoints();
        return (endpoints != null) ? endpoints.getFirstPoint() : this.defaultValue;
    }
}
