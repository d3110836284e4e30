/*
 * Writes the chosen bytes of a long into dst as lowercase hex pairs, so dst needs two free slots
 * per byte from dstOffset.
 */
package unnamed;

/**
 * Kotlin's Uuid hex formatting (its private formatBytesInto, which no served class offers): bytes
 * startIndex until endIndex of the value, most significant first, written from dstOffset as two
 * lower-case hex digits each.
 */
public final class HexWriter {
    private HexWriter() {}

    public static void writeHex(long value, byte[] dst, int dstOffset, int startIndex, int endIndex) {
        for (int i = startIndex; i < endIndex; i++) {
            // Index i shifts by (7 - i) * 8: i = 0 takes bits 56 to 63, and i = 7 takes the lowest
            // byte.
            int b = (int) (value >>> ((7 - i) << 3)) & 0xFF;
            dst[dstOffset++] = (byte) Character.forDigit(b >>> 4, 16);
            dst[dstOffset++] = (byte) Character.forDigit(b & 0xF, 16);
        }
    }
}
