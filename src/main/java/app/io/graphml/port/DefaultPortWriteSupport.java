/*
 * Gives the port serializers as a new fixed-size list on each call: PortGraphicsSerializer first,
 * then PortGeometrySerializer.
 */
package app.io.graphml.port;

import java.util.Arrays;
import java.util.List;

class DefaultPortWriteSupport implements PortWriteSupport {
  DefaultPortWriteSupport(GraphMLWriterRegistry registry) {
  }

  public List getSerializers() {
    return Arrays.asList(new AbstractPortSerializer[] {new PortGraphicsSerializer(), new PortGeometrySerializer()});
  }
}
