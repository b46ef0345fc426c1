/*
 * Resumable step that walks the hierarchy's nodes in order and queues a NodeTask for each one.
 * When a group node arrives, it also queues a GroupTask over the nodes collected since the
 * previous group node, and the final run gets one too. Tasks run at once unless an unfinished
 * group task is waiting, and any that finish immediately are removed from owner.steps again.
 * Processing stops while the owner has pending work; the next matches call resumes from the shared
 * iterator.
 */
package app.layout.ports;

import java.util.ArrayList;
import java.util.Iterator;

import app.reflect.Node2;

/**
 * Step that processes nodes and creates groups where necessary.
 */
final class GroupingStep implements SelectionCheck {

  private final GroupContext owner;
  private final Iterator iterator;
  private ArrayList group;

  GroupingStep(GroupContext owner) {
    this.owner = owner;
    this.iterator = owner.hierarchy.iterator(owner.hierarchy.collect(owner.nodes));
    this.group = new ArrayList();
  }

  public boolean matches() {
    boolean groupTaskWaiting = false;
    // groupTaskWaiting stays true while an unfinished group task is queued. Until then, later node tasks
    // are left queued instead of run.
    while (iterator.hasNext() && owner.pending.isEmpty()) {
      Node2 node = (Node2) iterator.next();
      NodeTask nodeTask = new NodeTask(owner, node);
      // The index is taken before adding, so the task can be removed by position if it finishes at
      // once.
      int nodeIndex = owner.steps.size();
      owner.steps.add(nodeTask);
      if (owner.hierarchy.isGroupNode(node) && !group.isEmpty()) {
        groupTaskWaiting = true;
        GroupTask groupTask = new GroupTask(owner, group);
        int groupIndex = owner.steps.size();
        owner.steps.add(groupTask);
        if (groupTask.matches()) {
          owner.steps.remove(groupIndex);
          groupTaskWaiting = false;
        }
        group = new ArrayList();
      }
      group.add(node);
      if (!groupTaskWaiting) {
        if (nodeTask.matches()) {
          owner.steps.remove(nodeIndex);
        }
      }
    }
    if (!iterator.hasNext() && !group.isEmpty()) {
      groupTaskWaiting = true;
      GroupTask groupTask = new GroupTask(owner, group);
      int groupIndex = owner.steps.size();
      owner.steps.add(groupTask);
      if (groupTask.matches()) {
        owner.steps.remove(groupIndex);
        groupTaskWaiting = false;
      }
      group = new ArrayList();
    }

    // Returns true only when every node has been taken and the last group task created in this
    // call finished.
    return !iterator.hasNext() && !groupTaskWaiting;
  }
}
