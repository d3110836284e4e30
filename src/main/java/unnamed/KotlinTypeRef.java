/*
 * Holds a type's classifier and its type arguments, in order, as final fields set once by the
 * constructor.
 */
package unnamed;

import java.util.List;

/** Kotlin's TypeReference (a KType: a class with its type arguments) as Reflection builds it. */
public final class KotlinTypeRef {
    public final JavaClassReference classifier;
    public final List arguments;

    public KotlinTypeRef(JavaClassReference classifier, List arguments) {
        this.classifier = classifier;
        this.arguments = arguments;
    }
}
