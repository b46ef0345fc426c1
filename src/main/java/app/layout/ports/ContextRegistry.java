/*
 * Keeps one shared, name-keyed table of layout contexts, each a ContextEntry that holds one
 * optional component per interface type. Callers usually start from buildComponentMap, add their
 * own components keyed by interface class, and pass the map to register. getComponent then reads
 * single components back by name and class. activate binds an entry to a ContextHost, attaches the
 * entry's connector and resets the host. All access goes through the one eagerly built instance
 * from getInstance.
 */
package app.layout.ports;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ContextRegistry
{
    /**
     * Only its bend handler and path calculator are set, by the constructor. It is never put into
     * contexts, so getComponent and activate cannot find it by name.
     */
    private final ContextEntry defaultContext = new ContextEntry("DEFAULT");
    Map contexts;
    Set names;
    

    private ContextRegistry()
    {
        defaultContext.bendHandler = new DefaultBendHandler();
        defaultContext.pathCalculator = new DefaultPathCalculator();
        contexts = new HashMap();
        // A read-only live view of the map's keys: later register and remove calls show through it
        // without any copying.
        names = Collections.unmodifiableSet(contexts.keySet());
    }
        

    /**
     * Each call returns a new mutable map that already holds the two components register insists
     * on. Callers may overwrite or add entries before registering.
     */
    public Map buildComponentMap()
    {
        Map map = new HashMap();
        map.put(BendHandler.class, new DefaultBendHandler());
        map.put(PathCalculator.class, new DefaultPathCalculator());
        return map;
    }

    public void register(String name, Map components)
    {
        ContextEntry entry = new ContextEntry(name);
        // A key that is absent leaves its field null. A value of the wrong type throws
        // ClassCastException here, before the required-component checks run.
        entry.spacingPolicy = (SpacingPolicy)components.get(SpacingPolicy.class);
        entry.layoutPolicy = (LayoutPolicy)components.get(LayoutPolicy.class);
        entry.edgeRouter = (EdgeRouter)components.get(EdgeRouter.class);
        entry.edgeCalculator = (EdgeCalculator)components.get(EdgeCalculator.class);
        entry.painter = (Painter)components.get(Painter.class);
        entry.pathCalculator = (PathCalculator)components.get(PathCalculator.class);
        entry.shapeHitChecker = (ShapeHitChecker)components.get(ShapeHitChecker.class);
        entry.snapper = (Snapper)components.get(Snapper.class);
        entry.router = (Router)components.get(Router.class);
        entry.aligner = (Aligner)components.get(Aligner.class);
        entry.bendHandler = (BendHandler)components.get(BendHandler.class);
        entry.resizer = (Resizer)components.get(Resizer.class);
        entry.mover = (Mover)components.get(Mover.class);
        entry.connector = (Connector)components.get(Connector.class);
        entry.linker = (Linker)components.get(Linker.class);
        entry.splitter = (Splitter)components.get(Splitter.class);
        
        // Both the path calculator and the bend handler must be non-null. Otherwise nothing is
        // stored and any earlier entry under this name stays in place.
        if (entry.pathCalculator == null)
            throw new IllegalArgumentException("Need PathCalculator instance!");
        else if (entry.bendHandler == null)
            throw new IllegalArgumentException("Need BendHandler instance!");
        else
        {
            // A name that is already registered is replaced by the new entry.
            contexts.put(name, entry);
            return;
        }
    }
    
    /**
     * Types are matched by class identity, so asking for an implementing class or a subinterface
     * returns null, just as an unknown name does.
     */
    public Object getComponent(String name, Class type)
    {
        ContextEntry entry = (ContextEntry)contexts.get(name);
        if (entry == null)
            return null;
        if (type == SpacingPolicy.class)
            return entry.spacingPolicy;
        if (type == LayoutPolicy.class)
            return entry.layoutPolicy;
        if (type == EdgeRouter.class)
            return entry.edgeRouter;
        if (type == EdgeCalculator.class)
            return entry.edgeCalculator;
        if (type == Painter.class)
            return entry.painter;
        if (type == PathCalculator.class)
            return entry.pathCalculator;
        if (type == ShapeHitChecker.class)
            return entry.shapeHitChecker;
        if (type == Snapper.class)
            return entry.snapper;
        if (type == Router.class)
            return entry.router;
        if (type == Aligner.class)
            return entry.aligner;
        if (type == BendHandler.class)
            return entry.bendHandler;
        if (type == Resizer.class)
            return entry.resizer;
        if (type == Mover.class)
            return entry.mover;
        if (type == Connector.class)
            return entry.connector;
        if (type == Linker.class)
            return entry.linker;
        if (type == Splitter.class)
            return entry.splitter;
        else
            return null;
    }

    public void activate(ContextHost host, String name)
    {
        ContextEntry entry = (ContextEntry)contexts.get(name);
        if (entry == null)
            throw new IllegalArgumentException();
        // Nothing to do when the host already uses this context
        if (ContextHost.entryFor(host) != entry)
        {
            // The connector is read from the freshly bound entry, so it attaches to the host
            // before reset runs.
            ContextHost.bind(host, entry);
            if (ContextHost.entryFor(host).connector != null)
                ContextHost.entryFor(host).connector.attach(host);
            host.reset();
        }
    }

    public Set getNames()
    {
        return names;
    }

    public void remove(String name)
    {
        contexts.remove(name);
    }

    ContextEntry getDefaultContext()
    {
        return defaultContext;
    }

    /**
     * Built while the class is initialised, so every caller shares this one table.
     */
    private static final ContextRegistry instance = new ContextRegistry();

    public static ContextRegistry getInstance()
    {
        return instance;
    }

}
