/*
 * View listener that detaches the owner's old view and attaches the new one only if the owner
 * already had a view. In every case it then records the new view as current.
 */
package app.layout.ports;

/**
 * Handles view changes and swaps active view context.
 */
class ViewChangeHandler implements ViewListener {

  private final ViewHost owner;

  ViewChangeHandler(ViewHost owner) {
    this.owner = owner;
  }

  public void currentViewChanged(View view) {
    if (ViewHost.hasView(owner)) {
      owner.detachView(ViewHost.getView(owner));
      owner.attachView(view);
    }
    ViewHost.setCurrentView(owner, view);
  }
}
