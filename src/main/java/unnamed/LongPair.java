package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair longPair = (LongPair) obj;
        // The first component goes through ComposeUtils.areEqual while the second uses plain ==, so
        // hashCode must stay consistent with both.
        return ComposeUtils.areEqual(this.first, longPair.first) && this.second == longPair.second;
    }

    public final int hashCode() {
        long first = this.first;
        long second = this.second;
        // Standard 31-multiplier combine of each long folded to 32 bits, e.g. first=1, second=2
        // gives 1*31+2=33.
        return (int) (second ^ (second >>> 32)) + (((int) (first ^ (first >>> 32))) * 31);
    }
}
