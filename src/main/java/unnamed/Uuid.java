/*
 * 128-bit UUID value stored as two longs, ordered as unsigned numbers, and printed in the
 * 36-character hyphenated hex form.
 */
package unnamed;

import java.io.Serializable;
import kotlin.text.Charsets;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid ZERO = new Uuid(0L, 0L);
    public final long mostSigBits;
    public final long leastSigBits;

    // Unsigned comparison of the high bits, then the low bits
    @Override
    public final int compareTo(Object o) {
        Uuid other = (Uuid) o;
        long mine = this.mostSigBits;
        long theirs = other.mostSigBits;
        // XOR with Long.MIN_VALUE flips the sign bit, so a signed compare gives unsigned order.
        // For example, high bits of -1 become 0x7FFF...F and high bits of 1 become 0x8000...1, so
        // -1 sorts after 1.
        return mine != theirs ? Long.compare(mine ^ Long.MIN_VALUE, theirs ^ Long.MIN_VALUE) : Long.compare(this.leastSigBits ^ Long.MIN_VALUE, other.leastSigBits ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Uuid)) {
            return false;
        } else {
            Uuid that = (Uuid)other;
            return this.mostSigBits == that.mostSigBits && this.leastSigBits == that.leastSigBits;
        }
    }

    @Override
    public final int hashCode() {
        long mixed = this.mostSigBits ^ this.leastSigBits;
        // Folds the 64-bit XOR of both halves into 32 bits by XOR-ing its upper half into its
        // lower half.
        return (int)(mixed ^ mixed >>> 32);
    }

    @Override
    public final String toString() {
        // 45 is the ASCII hyphen. The write offsets 0, 9, 14, 19 and 24 leave slots 8, 13, 18 and
        // 23 free for hyphens and give groups of 8, 4, 4, 4 and 12 characters, which fill all 36
        // bytes.
        byte[] chars = new byte[36];
        HexWriter.writeHex(this.mostSigBits, chars, 0, 0, 4);
        chars[8] = 45;
        HexWriter.writeHex(this.mostSigBits, chars, 9, 4, 6);
        chars[13] = 45;
        HexWriter.writeHex(this.mostSigBits, chars, 14, 6, 8);
        chars[18] = 45;
        HexWriter.writeHex(this.leastSigBits, chars, 19, 0, 2);
        chars[23] = 45;
        HexWriter.writeHex(this.leastSigBits, chars, 24, 2, 8);
        // Kotlin's Uuid decodes these bytes as UTF-8 (decodeToString); Encodings is in no file.
        return new String(chars, Charsets.UTF_8);
    }

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }
}
