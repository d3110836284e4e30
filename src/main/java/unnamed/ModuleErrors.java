/*
 * Raises a serializers module registration conflict as an IllegalArgumentException; fail never
 * returns.
 */
package unnamed;

/**
 * The serializers module's failure for a second, different default provider of a class.
 */
public final class ModuleErrors {
    private ModuleErrors() {
    }

    public static void fail(String prefix, TypeKey reference, String middle, Object existing) {
        // The message is the four parts joined in order with no added spaces, so prefix and middle
        // must carry their own.
        throw new IllegalArgumentException(prefix + reference + middle + existing);
    }
}
