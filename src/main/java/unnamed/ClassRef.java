/*
 * Adds no state or behaviour; it only passes the Java class on to TypeKey.
 */
package unnamed;

/**
 * TypeKey (Kotlin's KClass) under the name that ClassRefs.of hands out.
 */
public final class ClassRef extends TypeKey {
    public ClassRef(Class jClass) {
        super(jClass);
    }
}
