package app.layout.ports;

/**
 * Toggles the active flag of the owner on/off as soon as the internal state changes.
 */
class ToggleListener implements app.event.StateListener {

  private final ToggleOwner owner;

  ToggleListener(ToggleOwner owner) {
    this.owner = owner;
  }

  /**
   * Type 3 activates the owner and type 4 deactivates it. Other types are ignored.
   */
  public void onEvent(app.event.StateEvent ev) {
    if (ev.getType() == 3) {
      ToggleOwner.setActive(owner, true);
      return;
    }
    if (ev.getType() == 4) {
      ToggleOwner.setActive(owner, false);
    }
  }
}
