/*
 * Reads Class.getName through the reference, so a nested class appears as Outer$Inner.
 */
package unnamed;

/**
 * Koin's KClass.getFullName: the Java class name, by which Koin keys its definitions.
 */
public final class TypeNames {
    private TypeNames() {
    }

    public static String nameOf(ClassReference type) {
        return type.getJClass().getName();
    }
}
