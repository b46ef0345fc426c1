/*
 * Listener that hands every mouse wheel event unchanged to its owner's mouseWheelMoved.
 */
package app.layout.ports;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Forwards mouse wheel events to the owner.
 */
class MouseWheelForwarder implements MouseWheelListener {

  private final WheelHandler owner;

  MouseWheelForwarder(WheelHandler owner) {
    this.owner = owner;
  }

  public void mouseWheelMoved(MouseWheelEvent e) {
    owner.mouseWheelMoved(e);
  }
}
