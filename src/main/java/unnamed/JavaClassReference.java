/*
 * Wraps a Java Class as a class reference. Equality and hash are delegated to the wrapped class,
 * and toString adds a note that Kotlin reflection is not available.
 */
package unnamed;

public final class JavaClassReference implements ClassReference {
    public final Class jClass;
    public JavaClassReference(Class jClass) {
        this.jClass = jClass;
    }
    @Override
    public final Class getJClass() {
        return this.jClass;
    }
    /** KClass.simpleName, as the callers read it: null for an anonymous class, as Kotlin gives. */
    public final String c() {
        return this.jClass.isAnonymousClass() ? null : this.jClass.getSimpleName();
    }
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof JavaClassReference)) {
            return false;
        }
        Class thisClass = this.jClass;
        Class otherClass = ((JavaClassReference)other).jClass;
        // Class does not override equals, so two references are equal only when they wrap the same
        // Class object.
        return thisClass.equals(otherClass);
    }
    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }
    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
