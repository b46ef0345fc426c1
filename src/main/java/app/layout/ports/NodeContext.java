package app.layout.ports;

/** The group of movable boxes a node's box belongs to. */
class NodeContext {
}
