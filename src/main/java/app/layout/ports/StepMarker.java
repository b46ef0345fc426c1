package app.layout.ports;

/** Argument type of the package's way into {@link AddNodesStep}'s private constructor. */
final class StepMarker {
}
