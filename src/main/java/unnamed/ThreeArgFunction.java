/*
 * invoke and apply each call the other, so an implementer overrides one and both names reach it;
 * overriding neither makes every call recurse until the stack overflows.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's Function3 as the files name it; most implementers write invoke, a few apply, and each
 * name hands on to the other.
 */
public interface ThreeArgFunction extends Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return apply(first, second, third);
    }

    default Object apply(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
