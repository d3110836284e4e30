/*
 * A thin wrapper over a Java Class. The names and isInstance go straight to the class. Equality is
 * identity of the wrapped Class, and hashCode is kept in line with it.
 */
package unnamed;

/**
 * Kotlin's KClass under the files' names: the class a serializer or a DI definition is keyed
 * by.
 */
public class TypeKey implements ClassReference {
    public final Class jClass;

    public TypeKey(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final String getName() {
        return this.jClass.getName();
    }

    public final String getSimpleName() {
        return this.jClass.getSimpleName();
    }

    public final boolean isInstance(Object value) {
        return this.jClass.isInstance(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Two classes of the same name from different class loaders are different Class objects,
        // so their keys differ.
        return other instanceof TypeKey && ((TypeKey) other).jClass == this.jClass;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        // For example, String's key prints as "class java.lang.String".
        return "class " + this.jClass.getName();
    }
}
