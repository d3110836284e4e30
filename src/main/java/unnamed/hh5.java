/*
 * Links Kotlin's create and invokeSuspend to q and u. The runtime's create wraps its continuation
 * and calls q, q by default falls back to SuspendLambda's create, and invokeSuspend only runs u.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda under the files' name: q is create (completion first) and u is
 * invokeSuspend. A continuation of kotlinx.coroutines passed to create is wrapped, so that q can
 * take the files' continuation type.
 */
public abstract class hh5 extends SuspendLambda implements CompletionContinuation {
    public hh5(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object u(Object result);

    /** A lambda that can start afresh overrides this, as Kotlin's create. */
    public vk0 q(vk0 completion, Object value) {
        // Unless overridden, this reaches the base create, which throws
        // UnsupportedOperationException, so any lambda that is started afresh must override q.
        return (vk0) (Continuation) super.create(value, completion);
    }

    /** create as the lambdas that take the files' completion type override it. */
    public vk0 q(CompletionContinuation completion, Object value) {
        // The completion is cast to vk0, so one of any other type throws ClassCastException.
        return q((vk0) completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return u(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Wrapping lets the kotlinx continuation reach q as the files' type.
        return q(ContinuationAdapter.of(completion), value);
    }
}
