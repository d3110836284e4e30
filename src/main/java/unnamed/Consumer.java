/*
 * Lets one functional interface answer to four method names: the defaults form a ring, invoke to
 * accept to apply to configure and back to invoke. An implementer overrides one name, and a call
 * by any other walks the ring until it reaches that override.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 as the files name it. Each implementing file gave the one method its own
 * name (invoke, accept, apply, configure), so every name is here and each hands on to the next
 * round the ring: a call by any name reaches the one method that the implementer wrote.
 */
public interface Consumer extends Function1<Object, Object> {
    @Override
    default Object invoke(Object arg) {
        return accept(arg);
    }

    default Object accept(Object arg) {
        return apply(arg);
    }

    default Object apply(Object arg) {
        return configure(arg);
    }

    default Object configure(Object arg) {
        return invoke(arg);
    }
}
