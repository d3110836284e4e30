/*
 * Wraps a Canvas2 measurer with a one-entry cache. A call whose width constraint, layout direction
 * and height constraint all match the previous call returns the previous packed result without
 * measuring again.
 */
package unnamed;

public final class CachedMeasurer implements Measurer {
    public PackedOffset lastResult;
    public PackedSize lastWidthConstraint;
    public LayoutDirectionEnum lastLayoutDirection;
    public PackedSize lastHeightConstraint;
    public final Canvas2 measurer;

    public CachedMeasurer(Canvas2 measurer) {
        this.measurer = measurer;
    }

    @Override
    public final long measure(Bounds bounds, long widthConstraint, LayoutDirectionEnum layoutDirection, long heightConstraint) {
        PackedOffset lastResult = this.lastResult;
        if (lastResult != null) {
            PackedSize lastWidthConstraint = this.lastWidthConstraint;
            // The bounds argument is not part of the key, so a repeat call with new bounds but
            // unchanged constraints still gets the cached value.
            if (((lastWidthConstraint == null) ? false : PackedSize.sameValue(lastWidthConstraint.packed, widthConstraint)) && this.lastLayoutDirection == layoutDirection) {
                PackedSize lastHeightConstraint = this.lastHeightConstraint;
                if ((lastHeightConstraint == null) ? false : PackedSize.sameValue(lastHeightConstraint.packed, heightConstraint)) {
                    return lastResult.packed;
                }
            }
        }
        // On a miss, all four cache fields are replaced together, so the cache only ever reflects
        // the latest measurement.
        long a = this.measurer.measure(bounds, widthConstraint, layoutDirection, heightConstraint);
        this.lastWidthConstraint = new PackedSize(widthConstraint);
        this.lastLayoutDirection = layoutDirection;
        this.lastHeightConstraint = new PackedSize(heightConstraint);
        this.lastResult = new PackedOffset(a);
        return a;
    }
}
