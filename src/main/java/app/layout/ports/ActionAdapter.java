/*
 * Swing action that, when fired, has its owner resolve a context from the event and run its action
 * on that context.
 */
package app.layout.ports;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action adapter for context actions.
 */
class ActionAdapter extends AbstractAction {

  private final Nodes owner;

  ActionAdapter(Nodes owner, String id) {
    super(id);
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e) {
    owner.runAction(owner.resolveContext(e));
  }
}
