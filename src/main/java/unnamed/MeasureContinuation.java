/*
 * Continuation for a StateCollector's suspending collect. Resuming stores the incoming value in
 * result, flags resultBits and calls collect again with a null collector and itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MeasureContinuation extends ContinuationImpl {
    public int resultBits;
    public final StateCollector owner;
    public Object result;

    public MeasureContinuation(StateCollector owner, Continuation continuation) {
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
