/*
 * Holds a solid brush and an opacity as an immutable text style. Equality and hashing both use the
 * brush and the alpha, so two styles with equal brushes and the same alpha are interchangeable as
 * keys. Merging hands both styles to LongHasher.chain. resolve keeps this style unless it compares
 * equal to EmptyModifier.EMPTY, in which case the supplier provides the style.
 */
package unnamed;

public final class BrushStyle implements TextStyle {
    public final float alpha;
    public final SolidBrush brush;

    public BrushStyle(SolidBrush solidBrush, float f) {
        this.brush = solidBrush;
        this.alpha = f;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final Brush getBrush() {
        return this.brush;
    }

    @Override
    public final long getSizeKey() {
        // The size key never depends on the brush or alpha; every instance reports
        // ColorUtils2.UNSPECIFIED.
        int i = ColorUtils2.MARKER;
        return ColorUtils2.UNSPECIFIED;
    }

    @Override
    public final TextStyle merge(TextStyle textStyle) {
        return LongHasher.chain(this, textStyle);
    }

    @Override
    public final TextStyle resolve(Supplier supplier) {
        return !equals(EmptyModifier.EMPTY) ? this : (TextStyle) supplier.get();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BrushStyle) {
                BrushStyle brushStyle = (BrushStyle) obj;
                // Float.compare treats two NaN alphas as equal and 0.0 and -0.0 as different,
                // which agrees with floatToIntBits in hashCode.
                if (this.brush.equals(brushStyle.brush) && Float.compare(this.alpha, brushStyle.alpha) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, alpha 1.0f contributes its bits 0x3F800000, added to 31 times the brush
        // hash.
        return Float.floatToIntBits(this.alpha) + (this.brush.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.brush + ", alpha=" + this.alpha + ')';
    }
}
