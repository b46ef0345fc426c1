package app.selection.group;

/** A model of a realizer configuration, handed in through {@link app.layout.ports.RealizerFactory#addConfiguration}. */
public interface ImageModel {
}
