package app.layout.ports;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import app.selection.group.GroupManager;

/**
 * Selects nodes with the members of their groups and fits each group node around its members.
 * A {@link GroupingStep} walks the hierarchy from the given nodes, each group node followed by its
 * members; the last step runs first, until it reports completion.
 */
class GroupContext {
	final GroupManager hierarchy;
	final Collection nodes;
	final LinkedList pending = new LinkedList();
	final ArrayList steps = new ArrayList();

	GroupContext(GroupManager hierarchy, Collection nodes) {
		this.hierarchy = hierarchy;
		this.nodes = nodes;
	}

	void run() {
		steps.add(new GroupingStep(this));
		while (!steps.isEmpty()) {
			SelectionCheck step = (SelectionCheck) steps.get(steps.size() - 1);
			if (step.matches())
				steps.remove(step);
		}
	}
}
