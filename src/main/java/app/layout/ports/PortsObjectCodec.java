/*
 * Declares a codec that adds no members to the graphml EmptyCodec.
 */
package app.layout.ports;

import app.io.graphml.EmptyCodec;

public class PortsObjectCodec extends EmptyCodec {
}
