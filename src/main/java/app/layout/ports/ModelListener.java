/*
 * Observer that forwards every model change message unchanged to its owner's fireChange.
 */
package app.layout.ports;

class ModelListener implements ModelObserver {

  private final ModelOwner owner;

  ModelListener(ModelOwner owner) {
    this.owner = owner;
  }

  public void onChange(ModelMessage message) {
    ModelOwner.fireChange(owner, message);
  }
}
