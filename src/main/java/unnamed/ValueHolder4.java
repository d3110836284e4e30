package unnamed;

import java.io.Serializable;

/**
 * Holds a value fixed at construction; getValue never changes.
 */
public final class ValueHolder4 implements hj2, Serializable {
    public final Object value;

    public ValueHolder4(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /** The value was given at construction, so it always counts as initialized (Kotlin's Lazy asks). */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        // A null value prints as "null".
        return String.valueOf(this.value);
    }
}
