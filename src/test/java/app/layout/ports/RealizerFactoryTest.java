/*
 * Checks that the RealizerFactory instance stores named maps of values keyed by class, and that
 * switching a builder to one applies its ConfigGroup and then the layout and style updates, only
 * when the configuration changes.
 */
package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import app.layout.CallerBuilder;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RealizerFactoryTest {
	@Test
	void storesAndSwitchesConfigurations() {
		RealizerFactory factory = RealizerFactory.getInstance();
		CallerBuilder builder = new CallerBuilder();
		FillModel fill = new FillModel() {};
		Map map = factory.createMap();
		map.put(FillModel.class, fill);
		map.put(ConfigGroup.class, (ConfigGroup) b -> ((CallerBuilder) b).log.add("apply"));
		factory.addConfiguration("cfg", map);
		factory.addConfiguration("bare", factory.createMap());
		Set names = factory.getConfigurationNames();
		assertTrue(names.containsAll(List.of("cfg", "bare")));
		// Callers cannot change the name set, but it reflects later removals, as the check after
		// removeConfiguration shows.
		assertThrows(UnsupportedOperationException.class, () -> names.remove("cfg"));
		assertSame(fill, factory.getConfigurationValue("cfg", FillModel.class));
		// Lookups give null for a class the map lacks or for an unknown name.
		assertNull(factory.getConfigurationValue("cfg", Object.class));
		assertNull(factory.getConfigurationValue("cfg", TextModel.class));
		assertNull(factory.getConfigurationValue("none", FillModel.class));

		assertSame(factory.getDefaultConfig(), ((NodeBuilder) builder).config);
		factory.setConfiguration(builder, "cfg");
		assertEquals(List.of("apply", "layout", "style"), builder.log);
		RealizerConfig cfg = ((NodeBuilder) builder).config;
		assertSame(fill, cfg.fillModel);
		// Selecting the configuration already in use logs nothing more; an unknown name throws and
		// leaves the builder's config in place.
		factory.setConfiguration(builder, "cfg");
		assertEquals(3, builder.log.size());
		assertThrows(IllegalArgumentException.class, () -> factory.setConfiguration(builder, "none"));
		assertSame(cfg, ((NodeBuilder) builder).config);
		assertEquals(3, builder.log.size());

		factory.removeConfiguration("cfg");
		assertFalse(names.contains("cfg"));
		// Removing a configuration does not touch a builder that uses it.
		assertSame(cfg, ((NodeBuilder) builder).config);
		assertEquals(3, builder.log.size());
		factory.removeConfiguration("bare");
	}

	@Test
	void refreshWithoutConfigGroupStillUpdatesLayoutAndStyle() {
		RealizerFactory factory = RealizerFactory.getInstance();
		CallerBuilder builder = new CallerBuilder();
		// A map without a ConfigGroup still triggers the layout and style steps.
		factory.addConfiguration("empty", factory.createMap());
		factory.setConfiguration(builder, "empty");
		assertEquals(List.of("layout", "style"), builder.log);
		factory.removeConfiguration("empty");
	}
}
