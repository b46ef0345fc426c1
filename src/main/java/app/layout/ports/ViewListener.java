package app.layout.ports;

/**
 * Listener interface used to communicate changes of the current view.
 */
public interface ViewListener {

  /**
   * Called when the current view has changed.
   *
   * @param view the new current view
   */
  void currentViewChanged(View view);
}
