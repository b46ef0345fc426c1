package app.io.graphml;

/**
 * Names the namespace of the GraphML elements; without one the writer uses
 * {@link GraphMLHandler#NAMESPACE} and the reader accepts any.
 */
public interface GraphMLProvider {
    String getNamespace();
}
