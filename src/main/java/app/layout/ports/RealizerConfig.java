package app.layout.ports;

import app.selection.group.ImageModel;

/** A named configuration of {@link RealizerFactory}: its models, null where none was given. */
class RealizerConfig {
	final String name;
	SelectionModel selectionModel;
	LabelModel labelModel;
	PortModel portModel;
	ArrowModel arrowModel;
	FillModel fillModel;
	SizeModel sizeModel;
	StyleModel styleModel;
	ShapeModel shapeModel;
	ShadowModel shadowModel;
	EdgeModel edgeModel;
	TextModel textModel;
	ImageModel imageModel;
	ColorModel colorModel;
	ConfigGroup configGroup;
	DecorationModel decorationModel;
	LayoutModel layoutModel;
	BoundsModel boundsModel;

	RealizerConfig(String name) {
		this.name = name;
	}
}
