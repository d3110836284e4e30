/*
 * Static forwarders that turn a Java class into its Kotlin class reference or its type, using the
 * inherited Reflection factories.
 */
package unnamed;

/** Reflection under the name most of its callers use: a is createKotlinClass, c is typeOf a class. */
public final class rc4 extends Reflection {
    private rc4() {
    }

    public static JavaClassReference a(Class jClass) {
        return createKotlinClass(jClass);
    }

    public static KotlinTypeRef c(Class jClass) {
        return createTypeOfClass(jClass);
    }
}
