/*
 * Each default method calls the next name in a closed ring, from invoke to get and on through
 * invokeSuspend back to invoke, so an implementer overrides any one name and every other name
 * reaches it. At least one must be overridden: with none, a call circles until the stack
 * overflows.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 as the files name it. Each implementing file gave the one method its own
 * name (get, execute, create...), so every name is here and each hands on to the next round the
 * ring: a call by any name reaches the one method that the implementer wrote.
 */
public interface Supplier extends Function0<Object> {
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return execute();
    }

    default Object execute() {
        return create();
    }

    default Object create() {
        return run();
    }

    default Object run() {
        return navigate();
    }

    default Object navigate() {
        return createRequest();
    }

    default Object createRequest() {
        return provide();
    }

    default Object provide() {
        return invokeSuspend();
    }

    default Object invokeSuspend() {
        return invoke();
    }
}
