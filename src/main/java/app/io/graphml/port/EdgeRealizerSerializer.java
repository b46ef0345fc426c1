package app.io.graphml.port;

/**
 * A {@link RealizerSerializer} for edge realizers.
 */
public abstract class EdgeRealizerSerializer extends RealizerSerializer {
  protected EdgeRealizerSerializer(String name) {
    super(name);
  }
}
