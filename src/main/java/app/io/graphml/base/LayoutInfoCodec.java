/*
 * Writes and reads an edge's path in a GraphLayout as a Path element. On output, the source and
 * target end points are stored relative to the centres of their nodes' boxes, together with
 * visibility and one Point element per bend. On input, the ReadContext's current edge gets its end
 * points, hidden state and bends back, and the edge itself is returned as the value. Reading
 * relies on EdgeInputHandler calling readValue while getItem is that edge.
 */
package app.io.graphml.base;

import java.util.Iterator;

import org.w3c.dom.Element;

import app.geom.Interval;
import app.io.graphml.input.GraphMLParseException;
import app.io.graphml.input.InputDeserializer;
import app.io.graphml.input.ReadContext;
import app.io.graphml.output.OutputSerializer;
import app.io.graphml.output.WriteContext;
import app.io.graphml.output.XmlWriter;
import app.layout.BendPoints;
import app.layout.Bounds;
import app.layout.GraphLayout;
import app.reflect.Source;

/**
 * The path of an edge of a GraphLayout as a Path element: its end points relative to the node
 * centres and its visibility as attributes, its bends as Point elements. Reading applies it to the
 * context's current edge.
 */
class LayoutInfoCodec implements OutputSerializer, InputDeserializer {
    LayoutInfoCodec(GraphMLHandlerBase handler) {
    }

    public boolean canSerialize(Object value) {
        // Same test as GraphOutputHandler's edge branch: the source node's group must be a
        // GraphLayout.
        return value instanceof Source && ((Source) value).source().getGroup() instanceof GraphLayout;
    }

    public void serialize(Object value, XmlWriter writer, WriteContext context) {
        Source e = (Source) value;
        GraphLayout gl = (GraphLayout) e.source().getGroup();
        writer.writeStartElement("Path", context.getNamespace());
        writeEnd(writer, "s", gl.sourcePoint(e), gl.nodeBounds(e.source()));
        writeEnd(writer, "t", gl.targetPoint(e), gl.nodeBounds(e.target()));
        writer.writeBooleanAttribute("visible", gl.isVisible(e));
        BendPoints bends = gl.bendPointsOf(e);
        for (int i = 0; i < bends.size(); i++) {
            writer.writeStartElement("Point", context.getNamespace());
            writer.writeDoubleAttribute("x", bends.get(i).x());
            writer.writeDoubleAttribute("y", bends.get(i).y());
            writer.writeEndElement();
        }
        writer.writeEndElement();
    }

    /**
     * Subtracts the box centre. For example, a box at x 10 with width 20 has its centre at 20, so
     * an end point at x 25 is written as sx 5.
     */
    private static void writeEnd(XmlWriter writer, String prefix, Interval p, Bounds box) {
        writer.writeDoubleAttribute(prefix + "x", p.x() - box.x() - box.width() / 2);
        writer.writeDoubleAttribute(prefix + "y", p.y() - box.y() - box.height() / 2);
    }

    public boolean canDeserialize(Element element) {
        return "Path".equals(element.getLocalName());
    }

    public Object deserialize(Element element, ReadContext context) throws GraphMLParseException {
        // getItem must be an edge whose source node lies in a GraphLayout, or one of the casts
        // fails.
        Source e = (Source) context.getItem();
        GraphLayout gl = (GraphLayout) e.source().getGroup();
        // The four values are passed on as read, still relative to the node centres, with no
        // conversion here.
        gl.setEndPoints(e, ReadContext.number(element, "sx"), ReadContext.number(element, "sy"),
                ReadContext.number(element, "tx"), ReadContext.number(element, "ty"));
        // Only the exact string false hides the edge; a missing visible attribute leaves the
        // edge's visibility unchanged.
        if ("false".equals(element.getAttribute("visible"))) {
            gl.hide(e);
        }
        // Each Point child is added through bendPointsOf in document order, so the bends keep the
        // order in which they were written.
        for (Iterator it = ReadContext.children(element, "Point").iterator(); it.hasNext();) {
            Element p = (Element) it.next();
            gl.bendPointsOf(e).add(ReadContext.number(p, "x"), ReadContext.number(p, "y"));
        }
        return e;
    }
}
