/*
 * Continuation frame for ResultHolder.await. invokeSuspend saves the resumed result, sets the
 * label's sign bit as a resume marker and calls await again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationBase {
    public MonoScope scope;
    public Object result;
    public int label;

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ResultHolder.await(null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
