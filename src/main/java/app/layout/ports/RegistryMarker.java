package app.layout.ports;

/** Argument type of the package's way into {@link WeakRegistry}'s private constructor. */
final class RegistryMarker {
}
