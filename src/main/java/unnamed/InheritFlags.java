/*
 * Value object made of a flag policy, which is always FlagPolicy.Inherit, and two booleans.
 * Equality and hashing cover all three.
 */
package unnamed;

public final class InheritFlags {
    /**
     * The policy is fixed at initialization, so every instance holds the same value here.
     */
    public final FlagPolicy inherit = FlagPolicy.Inherit;
    public final boolean shared;
    public final boolean locked;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InheritFlags) {
                InheritFlags that = (InheritFlags)other;
                if (this.inherit == that.inherit && this.shared == that.shared && this.locked == that.locked) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Because inherit never varies, the hash changes only with shared and locked. Each boolean
        // is folded in as 1231 or 1237, and a 31 multiplier is applied after every step.
        return ((((this.inherit.hashCode() + 1221152) * 31 + (this.shared ? 1231 : 1237)) * 31 + (this.locked ? 1231 : 1237)) * 31 + 2) * 31;
    }

    public InheritFlags(int flags, boolean shared, boolean locked) {
        super();
        // Only the two booleans are stored from the arguments.
        this.shared = shared;
        this.locked = locked;
    }
}
