/*
 * Each call makes a fresh TypeKey, but keys for the same class still compare equal.
 */
package unnamed;

/**
 * Kotlin's Reflection.getOrCreateKotlinClass, as the TypedHandler module blocks call it.
 */
public final class TypeKeys {
    private TypeKeys() {
    }

    public static TypeKey of(Class jClass) {
        return new TypeKey(jClass);
    }
}
