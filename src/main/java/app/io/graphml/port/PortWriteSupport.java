package app.io.graphml.port;

import java.util.List;

/**
 * Lookup giving the serializers ({@link AbstractPortSerializer}) that write a port's data.
 */
public interface PortWriteSupport {
  List getSerializers();
}
