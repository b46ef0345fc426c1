/*
 * Records the filled flag next to the fill colour taken by the superclass at construction. restore
 * writes both back, undoing applyTransparent.
 */
package app.layout.ports;

class RestoreFill extends TransparentFill
{
    private final boolean originalFilled;
    private final EdgeDataAccess edgeData;
    private final FillOwner owner;

    RestoreFill(FillOwner owner, EdgeDataAccess edgeData)
    {
        super(owner, edgeData);
        this.owner = owner;
        this.edgeData = edgeData;
        originalFilled = edgeData.isFilled();
    }

    public void restore()
    {
        edgeData.setFillColor(color);
        edgeData.setFilled(originalFilled);
    }
}
