/*
 * Holds two values: the first under both key and value, so either field name reads it, and the
 * second under label.
 */
package unnamed;

/**
 * Kotlin's Pair as the settings and serializer files build it (Kotlin's own is final). Those
 * files read the first part as key or value and the second as label, so each name is kept.
 */
public final class SizeEntry {
    public final Object key;
    public final Object value;
    public final Object label;

    public SizeEntry(Object first, Object second) {
        this.key = first;
        this.value = first;
        this.label = second;
    }
}
