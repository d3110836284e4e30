/*
 * Bound holding one long; equality goes through LongValue2.isEqual and hashing through LongHasher,
 * and toString wraps the formatted value as Natural(to=...).
 */
package unnamed;

public final class NaturalBound implements Bound {
    public final long to;

    public NaturalBound(long j) {
        this.to = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NaturalBound)) {
            return false;
        }
        return LongValue2.isEqual(this.to, ((NaturalBound) obj).to);
    }

    public final int hashCode() {
        return LongHasher.hash(this.to);
    }

    public final String toString() {
        return SizeConversions.format("Natural(to=", LongValue2.toString(this.to), ")");
    }
}
