package app.layout.ports;

/**
 * Adds a node step followed by a connect step.
 */
final class AddNodesStep implements SelectionCheck {

  private final StepHost owner;

  private AddNodesStep(StepHost owner) {
    this.owner = owner;
  }

  /**
   * Queues a node step and then a connect step. Always reports completion right away.
   */
  public boolean matches() {
    owner.steps.add(new NodeStep(owner, StepHost.getNodes(owner)));
    owner.steps.add(new ConnectStep(owner));
    return true;
  }

  /**
   * The marker argument is ignored.
   */
  AddNodesStep(StepHost owner, StepMarker marker) {
    this(owner);
  }
}
