package app.layout.ports;

/** A change message of a model. */
class ModelMessage {
}
