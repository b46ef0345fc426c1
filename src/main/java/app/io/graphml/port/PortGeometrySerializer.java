/*
 * Writes an edge's port geometry under the portgeometry key as a Geometry element in the GraphML
 * namespace, with its content produced by the write context's serialize call.
 */
package app.io.graphml.port;

import app.io.graphml.output.GraphMLWriteException;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;
import app.layout.ports.EdgePorts;

public class PortGeometrySerializer extends AbstractPortSerializer {
    protected String getKeyName() {
        return "portgeometry";
    }

    protected void serializePort(EdgePorts ports, XmlWriter writer, WriteContext context) throws GraphMLWriteException {
        writer.writeStartElement("Geometry", "http://www.yworks.com/xml/graphml");
        // The end element follows serialize so the nested output stays inside Geometry.
        context.serialize(ports.getGeometry());
        writer.writeEndElement();
    }
}
