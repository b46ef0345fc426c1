package app.layout.ports;

import java.awt.Color;

/**
 * Captures the edge data's fill colour at construction. applyTransparent keeps that colour's red,
 * green and blue but sets alpha to 0 and switches filling on, so the fill stays enabled yet
 * invisible. Subclasses can use the kept colour to restore it.
 */
abstract class TransparentFill implements FillStep
{
    final Color color;
    private final EdgeDataAccess edgeData;
    private final FillOwner owner;

    TransparentFill(FillOwner owner, EdgeDataAccess edgeData)
    {
        this.owner = owner;
        this.edgeData = edgeData;
        color = edgeData.getFillColor();
    }

    public void applyTransparent()
    {
        edgeData.setFillColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), 0));
        edgeData.setFilled(true);
    }
}
