/*
 * Reads one GraphML document into a graph. readDocument parses the stream, checks the namespace
 * when a GraphMLProvider is looked up, and tells the input listeners; it then reads only the first
 * graph element, nodes first (recursing into nested graphs through the graph builder) and then
 * edges, which are resolved by node id. Each data element is offered to the input handlers in
 * order until one claims it, with the current item set so that deserializers can reach it. The
 * three IGNORE properties turn unknown elements, external resources and failures of listeners into
 * skips instead of errors.
 */
package app.io.graphml.input;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import app.io.graphml.GraphMLProvider;
import app.reflect.Graph;
import app.reflect.Node2;

/**
 * Reads one document: builds the graph through the graph builder and hands each data element to
 * the input handlers, and each value element to the deserializers.
 */
public class ReadContext extends InputContext {
    /**
     * These are read with isSet, so only Boolean.TRUE switches one on; any other value keeps the
     * error.
     */
    public static final String IGNORE_UNKNOWN_REALIZERS = "y.io.graphml.input.DeserializationProperties.IGNORE_UNKNOWN_REALIZERS";
    public static final String IGNORE_RESOURCE_ERRORS = "y.io.graphml.input.DeserializationProperties.IGNORE_RESOURCE_ERRORS";
    public static final String IGNORE_POSTPROCESSOR_ERRORS = "y.io.graphml.graph2d.PostprocessorInputHandler.IGNORE_POSTPROCESSOR_ERRORS";

    private final List deserializers;
    /**
     * Maps node id to node across the whole document, nested graphs included, and is never
     * cleared; a repeated id replaces the earlier node.
     */
    private final HashMap nodes = new HashMap();
    /**
     * Maps key id to key name and is filled by readKeys; an id with no entry stands for itself.
     */
    private final HashMap keyNames = new HashMap();
    /**
     * Set by readData before each data element is offered, and left at the last item afterwards.
     */
    private Object item;

    public ReadContext(List deserializers) {
        this.deserializers = deserializers;
    }

    /** The graph, node or edge whose data is being read. */
    public Object getItem() {
        return item;
    }

    /** Lets data under the key id count as data under the key name. */
    public void setKeyName(String id, String name) {
        keyNames.put(id, name);
    }

    /**
     * For example, after readKeys records a key with id d0 and attr.name nodelayout, data with key
     * d0 gives nodelayout, and data with key nodelayout gives nodelayout unchanged.
     */
    public String getKeyName(Element data) {
        String key = data.getAttribute("key");
        String name = (String) keyNames.get(key);
        return name != null ? name : key;
    }

    /** Records the ids of the key declarations of root whose attr.name is one of names. */
    public void readKeys(Element root, String[] names) {
        // Only direct key children of root are examined.
        for (Iterator it = children(root, "key").iterator(); it.hasNext();) {
            Element key = (Element) it.next();
            for (int i = 0; i < names.length; i++) {
                // A key that matches no name is skipped; if the same id matches more than once,
                // the last match wins.
                if (names[i].equals(key.getAttribute("attr.name"))) {
                    setKeyName(key.getAttribute("id"), names[i]);
                }
            }
        }
    }

    /** The value of element from the first deserializer that takes it; null for an unknown one when IGNORE_UNKNOWN_REALIZERS is set. */
    public Object deserialize(Element element) throws GraphMLParseException {
        // The first deserializer that accepts the element decides the value, so the registration
        // order matters for overlapping elements.
        for (Iterator it = deserializers.iterator(); it.hasNext();) {
            InputDeserializer deserializer = (InputDeserializer) it.next();
            if (deserializer.canDeserialize(element)) {
                return deserializer.deserialize(element, this);
            }
        }
        if (isSet(IGNORE_UNKNOWN_REALIZERS)) {
            return null;
        }
        throw new GraphMLParseException("Unknown element " + element.getLocalName());
    }

    /** The value of the first element inside data, or null for empty data. */
    public Object readValue(Element data) throws GraphMLParseException {
        // Text and comment nodes are skipped, and any element after the first is ignored.
        List values = children(data, null);
        return values.isEmpty() ? null : deserialize((Element) values.get(0));
    }

    public void readDocument(Graph graph, InputStream in) throws GraphMLParseException {
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Namespace awareness is needed for getLocalName and getNamespaceURI, which the rest
            // of the reading matches on; without it getLocalName returns null.
            factory.setNamespaceAware(true);
            root = factory.newDocumentBuilder().parse(in).getDocumentElement();
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            throw new GraphMLParseException(ex.getMessage(), ex);
        }
        GraphMLProvider provider = (GraphMLProvider) lookup(GraphMLProvider.class);
        // With no provider, any namespace, or none, is accepted.
        if (provider != null && !provider.getNamespace().equals(root.getNamespaceURI())) {
            throw new GraphMLParseException("Not a GraphML document");
        }
        // The listeners run before any node is made, so the key names that readKeys records are in
        // place for every data element.
        for (Iterator it = getInputListeners().iterator(); it.hasNext();) {
            try {
                ((InputListener) it.next()).startDocument(this, root);
            } catch (RuntimeException ex) {
                // Only RuntimeExceptions can be swallowed, and only under
                // IGNORE_POSTPROCESSOR_ERRORS; a GraphMLParseException from a listener always ends
                // the read.
                if (!isSet(IGNORE_POSTPROCESSOR_ERRORS)) {
                    throw ex;
                }
            }
        }
        // Only the first graph element is read; any further ones are ignored.
        List graphs = children(root, "graph");
        if (graphs.isEmpty()) {
            throw new GraphMLParseException("No graph element");
        }
        readGraph((Element) graphs.get(0), graph);
    }

    private void readGraph(Element element, Graph graph) throws GraphMLParseException {
        GraphBuilder builder = getGraphBuilder();
        // The graph's own data is read before its nodes, with the graph as the item.
        readData(element, graph);
        for (Iterator it = children(element, "node").iterator(); it.hasNext();) {
            Element e = (Element) it.next();
            // External graphs (locator elements) are never fetched.
            if (!children(e, "locator").isEmpty() && !isSet(IGNORE_RESOURCE_ERRORS)) {
                // With IGNORE_RESOURCE_ERRORS set, the node is still made from its inline content
                // and its locator is passed over.
                throw new GraphMLParseException("External resource of node " + e.getAttribute("id") + " not read");
            }
            List nested = children(e, "graph");
            // A node with a nested graph becomes a group node; only its first nested graph is
            // read, into the graph the builder names, which for the base GraphBuilder is the same
            // graph.
            Node2 n = nested.isEmpty() ? builder.createNode(graph) : builder.createGroupNode(graph);
            // Registered before the node's data and nested graph are read, so edges inside the
            // nested graph can already name it.
            nodes.put(e.getAttribute("id"), n);
            readData(e, n);
            if (!nested.isEmpty()) {
                readGraph((Element) nested.get(0), builder.getGroupGraph(graph, n));
            }
        }
        // Edges are read after every node of this graph and of its nested graphs, so they may name
        // any of those nodes.
        for (Iterator it = children(element, "edge").iterator(); it.hasNext();) {
            Element e = (Element) it.next();
            Node2 source = node(e.getAttribute("source"));
            Node2 target = node(e.getAttribute("target"));
            // The new edge is the item while its data is read, which is how LayoutInfoCodec finds
            // it.
            readData(e, builder.createEdge(graph, source, target));
        }
    }

    private Node2 node(String id) throws GraphMLParseException {
        Node2 n = (Node2) nodes.get(id);
        // An id not seen among the nodes read so far ends the read instead of making an edge with
        // a null end.
        if (n == null) {
            throw new GraphMLParseException("Unknown node " + id);
        }
        return n;
    }

    private void readData(Element element, Object item) throws GraphMLParseException {
        for (Iterator it = children(element, "data").iterator(); it.hasNext();) {
            Element data = (Element) it.next();
            this.item = item;
            for (Iterator handlers = getInputHandlers().iterator(); handlers.hasNext();) {
                // The first handler that returns true takes the element; data that no handler
                // claims is dropped without an error.
                if (((InputHandler) handlers.next()).read(this, item, data)) {
                    break;
                }
            }
        }
    }

    /** The number in the attribute name of element. */
    public static double number(Element element, String name) throws GraphMLParseException {
        try {
            // A missing attribute fails in the same way as a malformed one.
            return Double.parseDouble(element.getAttribute(name));
        } catch (NumberFormatException ex) {
            throw new GraphMLParseException("Bad attribute " + name + " of " + element.getLocalName(), ex);
        }
    }

    /** The child elements of parent with the local name name, or all for null. */
    public static List children(Node parent, String name) {
        List list = new ArrayList();
        // Only direct children are scanned, in document order; deeper descendants are not.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Matches by local name, so the prefix and namespace of the child do not matter.
            if (n.getNodeType() == Node.ELEMENT_NODE && (name == null || name.equals(n.getLocalName()))) {
                list.add(n);
            }
        }
        return list;
    }
}
