package app.layout.ports;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry of named contexts. Each context is an entry of layout components keyed by their
 * interface class.
 */
public final class ContextRegistry
{
    /**
     * Has only a bend handler and a path calculator set. It is never stored in the map, so
     * getNames, getComponent and activate never see it.
     */
    private final ContextEntry defaultContext = new ContextEntry("DEFAULT");
    Map contexts;
    Set names;
    

    private ContextRegistry()
    {
        defaultContext.bendHandler = new DefaultBendHandler();
        defaultContext.pathCalculator = new DefaultPathCalculator();
        contexts = new HashMap();
        // Read-only live view of the map's keys: register and remove show up here, but callers
        // cannot add through it.
        names = Collections.unmodifiableSet(contexts.keySet());
    }
        

    /**
     * Returns a new map on each call, already holding the two required components, so a caller can
     * add more and pass it to register.
     */
    public Map buildComponentMap()
    {
        Map map = new HashMap();
        map.put(BendHandler.class, new DefaultBendHandler());
        map.put(PathCalculator.class, new DefaultPathCalculator());
        return map;
    }

    /**
     * Components are looked up by their exact interface class, and any left out stay null.
     * Registering a name that exists replaces the old entry. If validation fails, nothing is
     * stored.
     */
    public void register(String s, Map map)
    {
        ContextEntry contextentry = new ContextEntry(s);
        contextentry.spacingPolicy = (SpacingPolicy)map.get(SpacingPolicy.class);
        contextentry.layoutPolicy = (LayoutPolicy)map.get(LayoutPolicy.class);
        contextentry.edgeRouter = (EdgeRouter)map.get(EdgeRouter.class);
        contextentry.edgeCalculator = (EdgeCalculator)map.get(EdgeCalculator.class);
        contextentry.painter = (Painter)map.get(Painter.class);
        contextentry.pathCalculator = (PathCalculator)map.get(PathCalculator.class);
        contextentry.shapeHitChecker = (ShapeHitChecker)map.get(ShapeHitChecker.class);
        contextentry.snapper = (Snapper)map.get(Snapper.class);
        contextentry.router = (Router)map.get(Router.class);
        contextentry.aligner = (Aligner)map.get(Aligner.class);
        contextentry.bendHandler = (BendHandler)map.get(BendHandler.class);
        contextentry.resizer = (Resizer)map.get(Resizer.class);
        contextentry.mover = (Mover)map.get(Mover.class);
        contextentry.connector = (Connector)map.get(Connector.class);
        contextentry.linker = (Linker)map.get(Linker.class);
        contextentry.splitter = (Splitter)map.get(Splitter.class);
        
        // Path calculator is checked first, so a map missing both reports only the path
        // calculator.
        if (contextentry.pathCalculator == null)
            throw new IllegalArgumentException("Need PathCalculator instance!");
        else if (contextentry.bendHandler == null)
            throw new IllegalArgumentException("Need BendHandler instance!");
        else
        {
            contexts.put(s, contextentry);
            return;
        }
    }
    
    /**
     * Returns null for an unknown name, an unknown class, or a component that was never supplied.
     * Classes match by identity, so a subtype class finds nothing.
     */
    public Object getComponent(String s, Class class1)
    {
        ContextEntry contextentry = (ContextEntry)contexts.get(s);
        if (contextentry == null)
            return null;
        if (class1 == SpacingPolicy.class)
            return contextentry.spacingPolicy;
        if (class1 == LayoutPolicy.class)
            return contextentry.layoutPolicy;
        if (class1 == EdgeRouter.class)
            return contextentry.edgeRouter;
        if (class1 == EdgeCalculator.class)
            return contextentry.edgeCalculator;
        if (class1 == Painter.class)
            return contextentry.painter;
        if (class1 == PathCalculator.class)
            return contextentry.pathCalculator;
        if (class1 == ShapeHitChecker.class)
            return contextentry.shapeHitChecker;
        if (class1 == Snapper.class)
            return contextentry.snapper;
        if (class1 == Router.class)
            return contextentry.router;
        if (class1 == Aligner.class)
            return contextentry.aligner;
        if (class1 == BendHandler.class)
            return contextentry.bendHandler;
        if (class1 == Resizer.class)
            return contextentry.resizer;
        if (class1 == Mover.class)
            return contextentry.mover;
        if (class1 == Connector.class)
            return contextentry.connector;
        if (class1 == Linker.class)
            return contextentry.linker;
        if (class1 == Splitter.class)
            return contextentry.splitter;
        else
            return null;
    }

    /**
     * Throws for an unknown name. Rebinding is compared by entry identity, so activating the
     * current context again leaves the host untouched.
     */
    public void activate(ContextHost mb, String s)
    {
        ContextEntry contextentry = (ContextEntry)contexts.get(s);
        if (contextentry == null)
            throw new IllegalArgumentException();
        // Nothing to do when the host already uses this context
        if (ContextHost.entryFor(mb) != contextentry)
        {
            ContextHost.bind(mb, contextentry);
            // Connector is optional; the host is reset whether or not one is attached.
            if (ContextHost.entryFor(mb).connector != null)
                ContextHost.entryFor(mb).connector.attach(mb);
            mb.reset();
        }
    }

    public Set getNames()
    {
        return names;
    }

    public void remove(String s)
    {
        contexts.remove(s);
    }

    ContextEntry getDefaultContext()
    {
        return defaultContext;
    }

    private static final ContextRegistry instance = new ContextRegistry();

    public static ContextRegistry getInstance()
    {
        return instance;
    }

}
