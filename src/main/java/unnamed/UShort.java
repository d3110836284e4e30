/*
 * Compares and hashes by the raw signed bits, so equal unsigned values always match; only toString
 * shows the unsigned value.
 */
package unnamed;

/**
 * kotlin.UShort boxed: the 16 bits of an unsigned short, kept in a signed short.
 */
public final class UShort {
    public final short data;

    public UShort(short data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UShort && ((UShort) other).data == this.data;
    }

    @Override
    public int hashCode() {
        return this.data;
    }

    @Override
    public String toString() {
        // Masking with 0xFFFF turns the sign bit into magnitude, so data -1 prints as 65535.
        return String.valueOf(this.data & 0xFFFF);
    }
}
