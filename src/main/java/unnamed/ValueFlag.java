/*
 * Small value pairing an int with an enabled flag; EMPTY is value 0 with the flag off. equals
 * requires exactly this class. hashCode puts the flag in the low bit, e.g. value 5 enabled hashes
 * to 11.
 */
package unnamed;

public final class ValueFlag {
    public static final ValueFlag EMPTY = new ValueFlag(0, false);
    public final boolean enabled;
    public final int value;

    public ValueFlag(int i, boolean z) {
        this.value = i;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && ValueFlag.class == obj.getClass()) {
                ValueFlag valueFlag = (ValueFlag) obj;
                return this.value == valueFlag.value && this.enabled == valueFlag.enabled;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The shift drops the top bit of value, so 0 and Integer.MIN_VALUE with the same flag hash
        // alike.
        return (this.value << 1) + (this.enabled ? 1 : 0);
    }
}
