/*
 * A two-value holder whose six public fields are set once, at construction, as three aliases of
 * the same two references. equals and hashCode read only first and second, and both treat nulls
 * alike, so two pairs match exactly when both of their values match.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * Kotlin's Pair as the files build and read it: two values, compared and printed as the data
 * class does. The files read the two values under their own names (first/second, key/value, q/r),
 * so each pair of fields holds the same two values.
 */
public final class IntPair implements Serializable {
    public final Object first;
    public final Object second;
    public final Object key;
    public final Object value;
    public final Object q;
    public final Object r;

    public IntPair(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.key = first;
        this.value = second;
        this.q = first;
        this.r = second;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || other instanceof IntPair && Objects.equals(first, ((IntPair) other).first) && Objects.equals(second, ((IntPair) other).second);
    }

    @Override
    public int hashCode() {
        // A null counts as 0. For example, a first value hashing to 2 and a second hashing to 3
        // give 2 × 31 + 3 = 65.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        // Prints as "(a, b)", with a null value shown as null.
        return "(" + first + ", " + second + ')';
    }
}
