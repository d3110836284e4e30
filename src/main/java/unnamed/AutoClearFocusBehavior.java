/*
 * Immutable wrapper around one int: equality and hash come from the value alone, and toString
 * prints it as AutoClearFocusBehavior(value=N).
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;
    public AutoClearFocusBehavior(int v) {
        this.value = v;
    }
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AutoClearFocusBehavior)) {
            return false;
        }
        int v = this.value;
        return v == ((AutoClearFocusBehavior)other).value;
    }
    @Override
    public final int hashCode() {
        // The hash is the value itself, so equal values always hash alike.
        return this.value;
    }
    @Override
    public final String toString() {
        return ComposeUtils.format(this.value, "AutoClearFocusBehavior(value=", ")");
    }
}
