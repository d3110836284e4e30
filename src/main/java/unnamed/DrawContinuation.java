package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resumption state for a suspended collect on a DrawCollector. Resuming re-enters collect with
 * this same object.
 */
public final class DrawContinuation extends ContinuationImpl {
    public Object result;
    public int resultBits;
    public final DrawCollector owner;

    public DrawContinuation(DrawCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
