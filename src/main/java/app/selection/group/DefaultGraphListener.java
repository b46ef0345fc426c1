/*
 * Node action that attaches the owning GroupSelection's shared listener to a graph and, when the
 * graph is also a GraphOwner, registers that same object as its selection listener.
 */
package app.selection.group;

import app.layout.ports.GraphOwner;
import app.layout.SelectionListener;
import app.reflect.Graph;

class DefaultGraphListener implements NodeAction {
    private final GroupSelection owner;

    DefaultGraphListener(final GroupSelection owner) {
        this.owner = owner;
    }

    public void apply(final Graph graph) {
        graph.setListener(GroupSelection.listener(this.owner));
        if (graph instanceof GraphOwner) {
            ((GraphOwner)graph).setSelectionListener((SelectionListener)GroupSelection.listener(this.owner));
        }
    }
}
