package app.layout.ports;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RealizerFactoryTest {
	static class Builder extends NodeBuilder {
		final List log = new ArrayList();
		void updateLayout() { log.add("layout"); }
		void updateStyle() { log.add("style"); }
	}

	@Test
	void storesAndSwitchesConfigurations() {
		RealizerFactory factory = RealizerFactory.getInstance();
		Builder builder = new Builder();
		FillModel fill = new FillModel() {};
		Map map = factory.createMap();
		map.put(FillModel.class, fill);
		map.put(ConfigGroup.class, (ConfigGroup) b -> ((Builder) b).log.add("apply"));
		factory.addConfiguration("cfg", map);
		factory.addConfiguration("bare", factory.createMap());
		Set names = factory.getConfigurationNames();
		assertTrue(names.containsAll(List.of("cfg", "bare")));
		assertThrows(UnsupportedOperationException.class, () -> names.remove("cfg"));
		assertSame(fill, factory.getConfigurationValue("cfg", FillModel.class));
		assertNull(factory.getConfigurationValue("cfg", Object.class));
		assertNull(factory.getConfigurationValue("cfg", TextModel.class));
		assertNull(factory.getConfigurationValue("none", FillModel.class));

		assertSame(factory.getDefaultConfig(), builder.config);
		factory.setConfiguration(builder, "cfg");
		assertEquals(List.of("apply", "layout", "style"), builder.log);
		RealizerConfig cfg = builder.config;
		assertSame(fill, cfg.fillModel);
		factory.setConfiguration(builder, "cfg");
		assertEquals(3, builder.log.size());
		assertThrows(IllegalArgumentException.class, () -> factory.setConfiguration(builder, "none"));
		assertSame(cfg, builder.config);
		assertEquals(3, builder.log.size());

		factory.removeConfiguration("cfg");
		assertFalse(names.contains("cfg"));
		assertSame(cfg, builder.config);
		assertEquals(3, builder.log.size());
		factory.removeConfiguration("bare");
	}

	@Test
	void refreshWithoutConfigGroupStillUpdatesLayoutAndStyle() {
		RealizerFactory factory = RealizerFactory.getInstance();
		Builder builder = new Builder();
		factory.addConfiguration("empty", factory.createMap());
		factory.setConfiguration(builder, "empty");
		assertEquals(List.of("layout", "style"), builder.log);
		factory.removeConfiguration("empty");
	}
}
