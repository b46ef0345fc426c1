/*
 * Declares a codec that adds no members to the graphml EmptyCodec.
 */
package app.layout.ports.io;

import app.io.graphml.EmptyCodec;

public class PortsDataDeserializer extends EmptyCodec {
}
