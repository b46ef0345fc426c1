package app.layout.ports;

import app.selection.group.ImageModel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RealizerFactory {
	/**
	 * Not stored in the configurations map, so getConfiguration("DEFAULT") throws unless a
	 * configuration of that name is added.
	 */
	private final RealizerConfig defaultConfig = new RealizerConfig("DEFAULT");
	Map configurations = new HashMap();
	/**
	 * Live read-only view of the map's keys, so later adds and removes show up here while callers
	 * cannot change the map through it.
	 */
	Set configurationNames = Collections.unmodifiableSet(configurations.keySet());

	private RealizerFactory() {
	}

	/**
	 * This method provides a convenient way to build the map for a call to
	 * {@link RealizerFactory#addConfiguration(String, java.util.Map)}
	 * 
	 * @return a new empty map which can be used as a parameter for the method
	 *         above.
	 */
	public Map createMap() {
		return new HashMap();
	}

	/**
	 * @param configurationName
	 *            a unique name for the given configuration.
	 * @param values
	 *            a map containing the models. Use
	 *            {@link RealizerFactory#createMap()} to obtain a new map that
	 *            can be used for this parameter.
	 */
	public void addConfiguration(final String configurationName, final Map values) {
		final RealizerConfig newConfig = createConfiguration(configurationName, values);

		// A repeated name replaces the stored entry. Builders that already hold the old
		// RealizerConfig object keep using it.
		configurations.put(configurationName, newConfig);
	}

	/**
	 * Gets a stored model for the given configuration and class/interface type.
	 * 
	 * @param configurationName
	 *            the name of a stored configuration.
	 * @param modelClass
	 *            the interface of model type for which a model is searched.
	 * @return <code>null</code> if no such configuration exists or the given
	 *         modelClass is not an interface of a relevant model for this
	 *         Factory; otherwise the value of that model matching the
	 *         interface type is returned.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Object getConfigurationValue(final String configurationName, final Class modelClass) {
		final RealizerConfig cfg = (RealizerConfig) configurations.get(configurationName);
		// An unknown name gives null here, while getConfiguration throws instead.
		if (null == cfg) {
			return null;
		}

		// Matches on the exact Class object, so a subinterface or implementing class falls through
		// to null.
		if (modelClass == SelectionModel.class) {
			return cfg.selectionModel;

		} else if (modelClass == LabelModel.class) {
			return cfg.labelModel;

		} else if (modelClass == PortModel.class) {
			return cfg.portModel;

		} else if (modelClass == ArrowModel.class) {
			return cfg.arrowModel;

		} else if (modelClass == FillModel.class) {
			return cfg.fillModel;

		} else if (modelClass == SizeModel.class) {
			return cfg.sizeModel;

		} else if (modelClass == StyleModel.class) {
			return cfg.styleModel;

		} else if (modelClass == ShapeModel.class) {
			return cfg.shapeModel;

		} else if (modelClass == ShadowModel.class) {
			return cfg.shadowModel;

		} else if (modelClass == EdgeModel.class) {
			return cfg.edgeModel;

		} else if (modelClass == TextModel.class) {
			return cfg.textModel;

		} else if (modelClass == ImageModel.class) {
			return cfg.imageModel;

		} else if (modelClass == ColorModel.class) {
			return cfg.colorModel;

		} else if (modelClass == ConfigGroup.class) {
			return cfg.configGroup;

		} else if (modelClass == DecorationModel.class) {
			return cfg.decorationModel;

		} else if (modelClass == LayoutModel.class) {
			return cfg.layoutModel;

		} else if (modelClass == BoundsModel.class) {
			return cfg.boundsModel;

		} else {
			return null;
		}

	}

	RealizerConfig getDefaultConfig() {
		return defaultConfig;
	}

	RealizerConfig getConfiguration(final String configuration) {
		final RealizerConfig c = (RealizerConfig) configurations.get(configuration);
		if (c == null) {
			throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + configuration + "\"");
		}

		return c;
	}

	/**
	 * Setzt auf dem gegebenen builder das mit dem Konfigurations-Namen
	 * configuration gekennzeichnete Paket von Eigenschaften.
	 * 
	 * @param configuration
	 *            der Name einer bereits registrierten Konfiguration.
	 */
	public void setConfiguration(final NodeBuilder builder, final String configuration) {
		final RealizerConfig oldConfig = builder.config;
		// Throws for an unknown name before builder.config is touched, so the builder stays
		// unchanged.
		final RealizerConfig newConfig = getConfiguration(configuration);

		// Compares by identity. Setting the same object again skips refresh, but re-adding a name
		// creates a new object, which does trigger refresh.
		if (oldConfig != newConfig) {
			builder.config = newConfig;
			refresh(builder);
		}
	}

	public Set getConfigurationNames() {
		return this.configurationNames;
	}

	public void removeConfiguration(String configurationName) {
		// Builders already using the removed configuration keep their reference to it.
		this.configurations.remove(configurationName);
	}

	/**
	 * A missing configGroup is skipped, but layout and style are updated in every case.
	 */
	static void refresh(final NodeBuilder builder) {
		// Darstellungsobjekte setzen
		final ConfigGroup configGroup = builder.config.configGroup;
		if (null != configGroup) {
			configGroup.apply(builder);
		}

		builder.updateLayout();
		builder.updateStyle();
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	static void setNewConfiguration(final NodeBuilder builder, final String configuration, final Map values) {
		// The created configuration is not registered, so its name cannot be found through
		// getConfiguration or getConfigurationValue. Refresh runs without the identity check that
		// setConfiguration does.
		builder.config = createConfiguration(configuration, values);
		refresh(builder);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static RealizerConfig createConfiguration(final String configuration, final Map values) {
		// Keys must be the interface Class objects listed below. A missing key leaves that field
		// null. A value of the wrong type throws ClassCastException at its cast.
		final RealizerConfig config = new RealizerConfig(configuration);
		config.selectionModel = (SelectionModel) values.get(SelectionModel.class);
		config.labelModel = (LabelModel) values.get(LabelModel.class);
		config.portModel = (PortModel) values.get(PortModel.class);
		config.arrowModel = (ArrowModel) values.get(ArrowModel.class);
		config.fillModel = (FillModel) values.get(FillModel.class);
		config.sizeModel = (SizeModel) values.get(SizeModel.class);
		config.styleModel = (StyleModel) values.get(StyleModel.class);
		config.shapeModel = (ShapeModel) values.get(ShapeModel.class);
		config.shadowModel = (ShadowModel) values.get(ShadowModel.class);
		config.edgeModel = (EdgeModel) values.get(EdgeModel.class);
		config.textModel = (TextModel) values.get(TextModel.class);
		config.imageModel = (ImageModel) values.get(ImageModel.class);
		config.colorModel = (ColorModel) values.get(ColorModel.class);
		config.configGroup = (ConfigGroup) values.get(ConfigGroup.class);
		config.decorationModel = (DecorationModel) values.get(DecorationModel.class);
		config.layoutModel = (LayoutModel) values.get(LayoutModel.class);
		config.boundsModel = (BoundsModel) values.get(BoundsModel.class);
		return config;
	}

	private static final RealizerFactory instance = new RealizerFactory();

	public static RealizerFactory getInstance() {
		return instance;
	}
}
