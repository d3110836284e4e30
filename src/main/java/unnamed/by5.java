/*
 * Boxes a long whose bits are read as unsigned. Equality and hashing compare the raw bits, and
 * only the printed form treats them as unsigned.
 */
package unnamed;

/**
 * kotlin.ULong boxed under the files' name: the 64 bits of an unsigned long, kept in a signed long
 * (ULongSerializer and the ULongArray iterator box with it).
 */
public final class by5 {
    public final long q;

    public by5(long q) {
        this.q = q;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof by5 && ((by5) other).q == this.q;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.q);
    }

    @Override
    public String toString() {
        // A value of -1 prints as 18446744073709551615, not as -1.
        return Long.toUnsignedString(this.q);
    }
}
