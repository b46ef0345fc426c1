package app.io.graphml.output;

import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import javax.xml.transform.TransformerException;

import app.io.graphml.GraphMLHandler;
import app.io.graphml.GraphMLProvider;
import app.reflect.Graph;
import app.reflect.Node2;
import app.reflect.NodeCursor;
import app.reflect.NodeWalker;
import app.reflect.Source;

/**
 * Writes one document: the graph with its nodes and edges, the data the output handlers give for
 * each, and each value through the first serializer that takes it.
 */
public class WriteContext extends OutputContext {
    public static final String IGNORE_UNKNOWN_REALIZERS = "y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS";

    private final List serializers;
    private final XmlWriter writer = new XmlWriter();
    private String namespace = GraphMLHandler.NAMESPACE;
    private Object item;

    public WriteContext(List serializers) {
        this.serializers = serializers;
    }

    public XmlWriter getWriter() {
        return writer;
    }

    /** The graph, node or edge whose data is being written. */
    public Object getItem() {
        return item;
    }

    public String getNamespace() {
        return namespace;
    }

    /** Writes value; an unknown one is left out when IGNORE_UNKNOWN_REALIZERS is set. */
    public void serialize(Object value) throws GraphMLWriteException {
        for (Iterator it = serializers.iterator(); it.hasNext();) {
            OutputSerializer serializer = (OutputSerializer) it.next();
            if (serializer.canSerialize(value)) {
                serializer.serialize(value, writer, this);
                return;
            }
        }
        if (!isSet(IGNORE_UNKNOWN_REALIZERS)) {
            throw new GraphMLWriteException("No serializer for " + value);
        }
    }

    /** Writes value as a data element under key. */
    public void writeValue(String key, Object value) throws GraphMLWriteException {
        writer.writeStartElement("data", namespace);
        writer.writeAttribute("key", key);
        serialize(value);
        writer.writeEndElement();
    }

    /** Declares the key id for the data of scope ("graph", "node" or "edge"). */
    public void writeKey(String id, String scope) {
        writer.writeStartElement("key", namespace);
        writer.writeAttribute("id", id);
        writer.writeAttribute("for", scope);
        writer.writeAttribute("attr.name", id);
        writer.writeEndElement();
    }

    public String getId(Node2 node) {
        PortHandler ids = (PortHandler) lookup(PortHandler.class);
        return ids != null ? ids.getId(node) : "n" + node.index();
    }

    public void writeDocument(Graph graph, OutputStream out) throws GraphMLWriteException {
        GraphMLProvider provider = (GraphMLProvider) lookup(GraphMLProvider.class);
        if (provider != null) {
            namespace = provider.getNamespace();
        }
        writer.writeStartElement("graphml", namespace);
        for (Iterator it = getOutputListeners().iterator(); it.hasNext();) {
            ((OutputListener) it.next()).startDocument(this);
        }
        writeGraph(graph, "G");
        writer.writeEndElement();
        try {
            writer.save(out);
        } catch (TransformerException ex) {
            throw new GraphMLWriteException(ex.getMessage(), ex);
        }
    }

    /** Writes graph as a graph element with the id id. */
    public void writeGraph(Graph graph, String id) throws GraphMLWriteException {
        writer.writeStartElement("graph", namespace);
        writer.writeAttribute("id", id);
        writer.writeAttribute("edgedefault", "directed");
        writeData(graph);
        for (NodeCursor c = graph.nodeCursor(); c.hasNext(); c.stepForward()) {
            writer.writeStartElement("node", namespace);
            writer.writeAttribute("id", getId(c.getNode()));
            writeData(c.getNode());
            writer.writeEndElement();
        }
        int i = 0;
        for (NodeWalker w = graph.createWalker(); w.valid(); w.advance()) {
            Source e = w.current();
            writer.writeStartElement("edge", namespace);
            writer.writeAttribute("id", id + "e" + i++);
            writer.writeAttribute("source", getId(e.source()));
            writer.writeAttribute("target", getId(e.target()));
            writeData(e);
            writer.writeEndElement();
        }
        writer.writeEndElement();
    }

    private void writeData(Object item) throws GraphMLWriteException {
        for (Iterator it = getOutputHandlers().iterator(); it.hasNext();) {
            // Set for each handler: a nested graph written by one changes it.
            this.item = item;
            ((OutputHandler) it.next()).write(this, item);
        }
    }
}
