/*
 * Continuation frame for MutableHolder.process. Its fields keep the suspended call's locals and
 * label. invokeSuspend stores the resumed result and re-enters process with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends ContinuationBase {
    public long J$0;
    public Object result;
    public int label;
    public ObserverHolder observer;
    public Throwable error;
    public int I$0;
    public int I$1;
    public final MutableHolder state;

    public StateMachineContinuation(MutableHolder holder, Continuation continuation) {
        super(continuation);
        this.state = holder;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resuming, so process continues from label instead of
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.state.process(null, this);
    }
}
