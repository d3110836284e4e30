/*
 * Value type for one mouse-wheel scroll step: a long value handled only through LongValue, a
 * timestamp, and a flag. plus merges two steps. equals, hashCode and toString all use these three
 * fields.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long timeMillis;
    public final long value;
    public final boolean shouldApplyImmediately;

    /**
     * The arguments come in the order value, time, flag, which differs from the order the fields
     * are declared.
     */
    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    /**
     * Sums the values through LongValue.sum, keeps the later timestamp and keeps this step's flag,
     * dropping the other's. For example, times 100 and 250 give 250.
     */
    public final MouseWheelScrollDelta plus(MouseWheelScrollDelta mouseWheelScrollDelta) {
        return new MouseWheelScrollDelta(LongValue.sum(this.value, mouseWheelScrollDelta.value), Math.max(this.timeMillis, mouseWheelScrollDelta.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MouseWheelScrollDelta) {
                MouseWheelScrollDelta other = (MouseWheelScrollDelta) o;
                if (LongValue.areEqual(this.value, other.value) && this.timeMillis == other.timeMillis
                        && this.shouldApplyImmediately == other.shouldApplyImmediately) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode and the manual XOR of the high and low halves compute the same kind of
        // long hash. 1231 and 1237 are the codes Boolean uses for true and false.
        int result = Long.hashCode(this.value) * 31;
        long timeMillis = this.timeMillis;
        return (result + (int) (timeMillis ^ timeMillis >>> 32)) * 31 + (this.shouldApplyImmediately ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + LongValue.asString(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
    }
}
