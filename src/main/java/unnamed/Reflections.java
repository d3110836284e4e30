/*
 * A static forwarder: of hands the Java class to ClassRefs.of and returns its TypeKey unchanged,
 * and the private constructor prevents instances.
 */
package unnamed;

/**
 * Kotlin's Reflection.getOrCreateKotlinClass under the name the fragments' service suppliers and
 * routes call (ClassRefs.of).
 */
public final class Reflections {
    private Reflections() {
    }

    public static TypeKey of(Class jClass) {
        return ClassRefs.of(jClass);
    }
}
