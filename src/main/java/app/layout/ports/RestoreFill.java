package app.layout.ports;

/**
 * Also captures the filled flag at construction, so restore puts back both colour and flag.
 */
class RestoreFill extends TransparentFill
{
    private final boolean originalVisible;
    private final EdgeDataAccess edgeData;
    private final FillOwner owner;

    RestoreFill(FillOwner j, EdgeDataAccess pe1)
    {
        super(j, pe1);
        owner = j;
        edgeData = pe1;
        originalVisible = edgeData.isFilled();
    }

    public void restore()
    {
        edgeData.setFillColor(color);
        edgeData.setFilled(originalVisible);
    }
}
