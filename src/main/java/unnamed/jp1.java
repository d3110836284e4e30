/*
 * b is the only abstract method, so a lambda can implement it. invoke passes its argument straight
 * to b.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the files' name: implementers write b(arg), and Kotlin callers reach
 * it through invoke(arg).
 */
public interface jp1 extends Function1<Object, Object> {
    Object b(Object arg);

    @Override
    default Object invoke(Object arg) {
        return b(arg);
    }
}
