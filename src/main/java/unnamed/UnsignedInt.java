/*
 * Wraps an int that is read as an unsigned 32-bit value. compareTo flips the sign bit before
 * comparing, toString widens to long and keeps the low 32 bits, and equals and hashCode use the
 * raw bits.
 */
package unnamed;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int i) {
        this.value = i;
    }

    /**
     * Example: -1 (0xFFFFFFFF) flips to Integer.MAX_VALUE and 1 flips to 0x80000001, so a signed
     * comparison puts -1 above 1.
     */
    @Override
    public final int compareTo(Object obj) {
        // Flipping the sign bit orders the values as unsigned
        return MetadataParser.compare(this.value ^ 0x80000000, ((UnsignedInt) obj).value ^ 0x80000000);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedInt) && this.value == ((UnsignedInt) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Example: value -1 prints as 4294967295.
        return String.valueOf(((long) this.value) & 4294967295L);
    }
}
