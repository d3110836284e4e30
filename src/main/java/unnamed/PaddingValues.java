/*
 * Holds four padding values and resolves start and end by layout direction: calculateStartPadding
 * returns start in Ltr and end in any other direction, and calculateEndPadding does the reverse.
 * The constructor rejects any negative side. Equality, hashing and the text form each cover all
 * four sides in the order start, top, end, bottom.
 */
package unnamed;

public final class PaddingValues implements Descriptor {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // All four sides must be at least 0. A NaN side also fails, because every comparison with
        // NaN is false. For example, (4, 0, -1, 0) reaches throwIllegalArgument, while (0, 0, 0,
        // 0) returns. The fields are already assigned before this check runs.
        boolean valid = false;
        boolean startValid = start >= 0.0f;
        boolean topValid = top >= 0.0f;
        boolean endValid = end >= 0.0f;
        boolean bottomValid = bottom >= 0.0f;
        if ((startValid & topValid) & endValid) {
            valid = bottomValid;
        }
        if (valid) {
            return;
        }
        InputChecks.throwIllegalArgument("Padding must be non-negative");
    }

    @Override // unnamed.Descriptor
    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override // unnamed.Descriptor
    public final float calculateEndPadding(LayoutDirection layoutDirection) {
        // In Rtl, with start 8 and end 16, the end padding is 8.
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override // unnamed.Descriptor
    public final float calculateStartPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override // unnamed.Descriptor
    public final float calculateTopPadding() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PaddingValues) {
            PaddingValues paddingValues = (PaddingValues) obj;
            // Each side is compared with DpUtils.areEqual rather than with ==.
            if (DpUtils.areEqual(this.start, paddingValues.start) && DpUtils.areEqual(this.top, paddingValues.top) && DpUtils.areEqual(this.end, paddingValues.end) && DpUtils.areEqual(this.bottom, paddingValues.bottom)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes start, top and end in that order with multiplier 31, then adds the raw bits of
        // bottom last.
        return Float.floatToIntBits(this.bottom) + ComposeUtils.mixHash(this.end, ComposeUtils.mixHash(this.top, Float.floatToIntBits(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String startText = DpUtils.format(this.start);
        String topText = DpUtils.format(this.top);
        String endText = DpUtils.format(this.end);
        String bottomText = DpUtils.format(this.bottom);
        // Each side appears as formatted by DpUtils.format, in the order start, top, end, bottom.
        StringBuilder builder = ComposeUtils.builderOf("PaddingValues(start=", startText, ", top=", topText, ", end=");
        builder.append(endText);
        builder.append(", bottom=");
        builder.append(bottomText);
        builder.append(")");
        return builder.toString();
    }
}
