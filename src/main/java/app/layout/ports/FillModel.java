package app.layout.ports;

/** A model of a realizer configuration, handed in through {@link RealizerFactory#addConfiguration}. */
public interface FillModel {
}
