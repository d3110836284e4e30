/*
 * Lets Java lambdas implement a two-argument Kotlin function by writing o; invoke returns o's
 * result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under the files' name: implementers write o(first, second), and Kotlin
 * callers reach it through invoke(first, second).
 */
public interface xp1 extends Function2<Object, Object, Object> {
    Object o(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return o(first, second);
    }
}
