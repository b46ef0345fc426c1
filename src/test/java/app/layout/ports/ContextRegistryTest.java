/*
 * Checks ContextRegistry, a shared instance that maps context names to component maps, and how
 * activating a named context on a ContextHost swaps its components. Because the instance is shared
 * between tests, each name a test registers is removed again or never gets in.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class ContextRegistryTest {
	static class Host extends ContextHost {
		int resets;
		public void reset() { resets++; }
	}

	@Test
	void registersAndActivatesContexts() {
		ContextRegistry registry = ContextRegistry.getInstance();
		Map map = registry.buildComponentMap();
		// Each call builds a fresh map preloaded with the default bend handler and path
		// calculator, so changing one map does not alter later ones.
		assertNotSame(map, registry.buildComponentMap());
		assertInstanceOf(DefaultBendHandler.class, map.get(BendHandler.class));
		assertInstanceOf(DefaultPathCalculator.class, map.get(PathCalculator.class));

		Aligner aligner = new Aligner() {};
		List attached = new ArrayList();
		map.put(Aligner.class, aligner);
		// The Connector adds the host it is given to attached, which lets the test count the
		// activations that reach it.
		map.put(Connector.class, (Connector) attached::add);
		registry.register("ctx", map);
		registry.register("plain", registry.buildComponentMap());
		assertSame(aligner, registry.getComponent("ctx", Aligner.class));
		// Looking up a type not in the map, or a name never registered, gives null rather than
		// throwing.
		assertNull(registry.getComponent("ctx", Object.class));
		assertNull(registry.getComponent("ctx", Snapper.class));
		assertNull(registry.getComponent("none", Aligner.class));
		assertTrue(registry.getNames().containsAll(List.of("ctx", "plain")));
		assertThrows(UnsupportedOperationException.class, () -> registry.getNames().add("x"));

		Host host = new Host();
		// Before any activation a host sees the default context, which is not listed among the
		// names.
		ContextEntry dflt = ContextHost.entryFor(host);
		assertSame(registry.getDefaultContext(), dflt);
		assertNotNull(dflt.bendHandler);
		assertNotNull(dflt.pathCalculator);
		assertFalse(registry.getNames().contains("DEFAULT"));

		registry.activate(host, "ctx");
		assertSame(aligner, ContextHost.entryFor(host).aligner);
		assertEquals(List.of(host), attached);
		assertEquals(1, host.resets);
		// Activating the context that is already active neither connects again nor resets the
		// host.
		registry.activate(host, "ctx");
		assertEquals(1, attached.size());
		assertEquals(1, host.resets);
		// Switching to a context without an aligner clears it and resets the host a second time.
		registry.activate(host, "plain");
		assertNull(ContextHost.entryFor(host).aligner);
		assertEquals(2, host.resets);
		assertThrows(IllegalArgumentException.class, () -> registry.activate(host, "none"));

		registry.remove("ctx");
		registry.remove("plain");
		assertFalse(registry.getNames().contains("ctx"));
		assertNull(registry.getComponent("ctx", Aligner.class));
	}

	@Test
	void registerNeedsPathCalculatorThenBendHandler() {
		ContextRegistry registry = ContextRegistry.getInstance();
		Map map = registry.buildComponentMap();
		map.remove(PathCalculator.class);
		map.remove(BendHandler.class);
		Exception e = assertThrows(IllegalArgumentException.class, () -> registry.register("bad", map));
		// With both missing, the PathCalculator is reported first; once it is put back the
		// BendHandler is reported, and a failed register leaves no entry.
		assertTrue(e.getMessage().contains("PathCalculator"));
		map.put(PathCalculator.class, new DefaultPathCalculator());
		e = assertThrows(IllegalArgumentException.class, () -> registry.register("bad", map));
		assertTrue(e.getMessage().contains("BendHandler"));
		assertFalse(registry.getNames().contains("bad"));
	}
}
