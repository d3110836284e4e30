/*
 * Each call wraps the class in a new ClassRef, never a cached one.
 */
package unnamed;

/**
 * Kotlin's Reflection.getOrCreateKotlinClass, as the module definitions call it.
 */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassRef of(Class jClass) {
        return new ClassRef(jClass);
    }
}
