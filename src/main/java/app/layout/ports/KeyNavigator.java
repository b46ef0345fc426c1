/*
 * Keyboard listener that pans or zooms the owner's view, but only when the owner's
 * Overview.AllowKeyboardNavigation client property is Boolean.TRUE. Arrow keys shift the view
 * center by half the canvas size, converted to world units, and pass the new point to focusView.
 * Numpad plus and minus multiply or divide the zoom by 1.25 and then refresh the view.
 */
package app.layout.ports;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;

/**
 * Moves the canvas via the keyboard.
 */
class KeyNavigator implements KeyListener {

  private final Overview owner;

  KeyNavigator(Overview owner) {
    this.owner = owner;
  }

  public void keyTyped(KeyEvent e) {
  }

  public void keyReleased(KeyEvent e) {
  }

  public void keyPressed(KeyEvent e) {
    Point2D pos;
    // A missing or non-Boolean property counts as disabled.
    if (!Boolean.TRUE.equals(owner.getClientProperty("Overview.AllowKeyboardNavigation"))) {
      return;
    }

    switch (e.getKeyCode()) {
      case KeyEvent.VK_UP:
        pos = owner.view.getCenter();
        // Half the canvas height in pixels divided by zoom gives the world distance. For example,
        // 600 px at zoom 2 lowers the target y by 150.
        owner.focusView(pos.getX(), pos.getY() - owner.view.getCanvasComponent().getHeight() * 0.5 / owner.view.getZoom(), 0.5);
        return;
      case KeyEvent.VK_DOWN:
        pos = owner.view.getCenter();
        owner.focusView(pos.getX(), pos.getY() + owner.view.getCanvasComponent().getHeight() * 0.5 / owner.view.getZoom(), 0.5);
        return;
      case KeyEvent.VK_LEFT:
        pos = owner.view.getCenter();
        owner.focusView(pos.getX() - owner.view.getCanvasComponent().getWidth() * 0.5 / owner.view.getZoom(), pos.getY(), 0.5);
        return;
      case KeyEvent.VK_RIGHT:
        pos = owner.view.getCenter();
        owner.focusView(pos.getX() + owner.view.getCanvasComponent().getWidth() * 0.5 / owner.view.getZoom(), pos.getY(), 0.5);
        return;
      case KeyEvent.VK_ADD:
        // For example, zoom 2 becomes 2.5, and a following minus returns it to 2.
        owner.view.setZoom(owner.view.getZoom() * 1.25);
        owner.view.updateView();
        return;
      case KeyEvent.VK_SUBTRACT:
        owner.view.setZoom(owner.view.getZoom() / 1.25);
        owner.view.updateView();
        return;
      // All other keys are ignored.
      default:
    }
  }
}
