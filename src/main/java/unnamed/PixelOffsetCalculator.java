/*
 * Computes one transformed coordinate. It packs f together with half of scaleSource's size into an
 * x/y long, sends that through scaleSource2.transform, and unpacks one half of the result. The
 * size halves are read as ints, not float bits, so a width of 1920 yields 960.0f.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PixelOffsetCalculator {
    public final byte kind;
    public final Function2 source;

    public PixelOffsetCalculator(Function2 function2, byte b) {
        this.kind = b;
        this.source = function2;
    }

    public final float calculatePixelOffset(float f, ScaleSource scaleSource, ScaleSource scaleSource2) {
        switch (this.kind) {
            case 0: {
                // Kind 0 puts half the width in the high bits and f in the low bits, and returns
                // the float in the low bits of the result.
                long packedSize = scaleSource.getPackedSize();
                long halfWidth = Float.floatToRawIntBits((int) (packedSize >> 32) / 2.0F);
                return Float.intBitsToFloat((int) (scaleSource2.transform(scaleSource, (Float.floatToRawIntBits(f) & 4294967295L) | (halfWidth << 32)) & 4294967295L));
            }
            default: {
                // Every other kind puts f in the high bits and half the height in the low bits,
                // and returns the float in the high bits.
                long packedSize2 = scaleSource.getPackedSize();
                float halfHeight = (int) (packedSize2 & 4294967295L) / 2.0F;
                long offset = Float.floatToRawIntBits(f);
                return Float.intBitsToFloat((int) (scaleSource2.transform(scaleSource, (Float.floatToRawIntBits(halfHeight) & 4294967295L) | (offset << 32)) >> 32));
            }
        }
    }
}
