/*
 * Implements Density with both density and font scale fixed at 1, so the inline float conversions
 * return their input unchanged; for example, toPx(12f) is 12f. Conversions of packed longs and
 * rounding are passed to ComposeUtils with this instance as the density.
 */
package unnamed;

public final class UnitDensity implements Density {

    @Override
    public float getDensity() {
        return 1.0f;
    }

    @Override
    public float getFontScale() {
        return 1.0f;
    }

    @Override
    public int roundToPx(float f) {
        return ComposeUtils.roundFloatToPx(f, this);
    }

    @Override
    public long roundToPxSize(long j) {
        return ComposeUtils.roundSizeToPx(j, this);
    }

    @Override
    public float toDp(int i) {
        return i / 1.0f;
    }

    @Override
    public float toDp(long j) {
        return ComposeUtils.sizeToDp(j, this);
    }

    @Override
    public long toDpSize(long size) {
        return ComposeUtils.sizeToDpSize(size, this);
    }

    @Override
    public float toPx(float f) {
        return f / 1.0f;
    }

    @Override
    public float toPx(long j) {
        return ComposeUtils.sizeToPx(j, this);
    }

    @Override
    public long toSp(float f) {
        // toSp first converts through toPx, which here returns f unchanged, before packing.
        return ComposeUtils.packSp(toPx(f), this);
    }

    @Override
    public float toSpFloat(float f) {
        return 1.0f * f;
    }
}
