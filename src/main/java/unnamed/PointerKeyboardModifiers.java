/*
 * Wraps one packed int of keyboard modifier state so it can be compared, hashed and printed as a
 * value.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        super();
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PointerKeyboardModifiers) {
            int otherValue = ((PointerKeyboardModifiers)other).packedValue;
            // Equality depends only on packedValue. hashCode returns that same int, so equal
            // instances always hash equally.
            return this.packedValue == otherValue;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.packedValue;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PointerKeyboardModifiers(packedValue=");
        builder.append(this.packedValue);
        builder.append(')');
        return builder.toString();
    }
}
