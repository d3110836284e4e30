package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Resumption state for a suspended collect on a DrawCollector. Resuming re-enters collect with
 * this same object.
 */
public final class DrawContinuation extends ContinuationImpl {
    public Object result;
    public int resultBits;
    // The owner is a flow (DrawCollector, in no file): collect(collector, frame) is kotlinx's Flow.collect.
    public final Flow owner;

    public DrawContinuation(Flow owner, Continuation continuation) {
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
