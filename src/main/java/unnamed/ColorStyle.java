/*
 * A text style made from one packed long color, with no brush. Alpha and the string form are read
 * from that long through ColorUtils2, and merging goes to LongHasher.mergeStyles. Equality
 * compares colors with ColorSpaces.valuesEqual, while the hash is taken from the raw long.
 */
package unnamed;

public final class ColorStyle implements TextStyle {

    public final long colorValue;

    public ColorStyle(long packedColor) {
        this.colorValue = packedColor;
        // A packed value of 16 is rejected: the constructor stores the value first and then raises
        // an argument error instead of returning.
        if (packedColor != 16L) {
            return;
        }
        ArgumentErrors.raise("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
    }

    @Override
    public final float getAlpha() {
        return ColorUtils2.alpha(this.colorValue);
    }

    @Override
    public final long getValue() {
        return this.colorValue;
    }

    @Override
    public final TextStyle merge(final TextStyle other) {
        return LongHasher.mergeStyles(this, other);
    }

    @Override
    public final TextStyle resolve(final Thunk defaultValue) {
        // Returns itself unless it equals EmptyModifier.EMPTY; only in that case is the default
        // thunk run and its result cast to TextStyle.
        if (!this.equals(EmptyModifier.EMPTY)) {
            return this;
        }
        return (TextStyle)defaultValue.invoke();
    }

    @Override
    public final TextBrush getShader() {
        return null;
    }

    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof ColorStyle && ColorSpaces.valuesEqual(this.colorValue, ((ColorStyle)other).colorValue));
    }

    @Override
    public final int hashCode() {
        return LongHasher.hashLong(this.colorValue);
    }

    @Override
    public final String toString() {
        return SizeConversions.concat("ColorStyle(value=", ColorUtils2.describe(this.colorValue), ")");
    }
}
