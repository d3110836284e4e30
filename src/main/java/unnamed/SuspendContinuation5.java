/*
 * Continuation for StateMapCollector.emit. On resume it stores the result, sets the sign bit of
 * label, and calls emit again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMapCollector collector;

    public SuspendContinuation5(final StateMapCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
