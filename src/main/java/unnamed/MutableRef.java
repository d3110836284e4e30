/*
 * Boxes one mutable value, starting at null, that a lambda and the code that made it both read and
 * write through value.
 */
package unnamed;

/**
 * Kotlin's Ref.ObjectRef (a captured var shared between a lambda and its maker) as the files name
 * it; Kotlin's own is final, and the files read and write it as value.
 */
public final class MutableRef {
    public Object value;

    public MutableRef() {
    }
}
