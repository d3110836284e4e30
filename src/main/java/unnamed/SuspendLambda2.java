/*
 * Continuation frame for a suspending call. invokeSuspend stores the resumed value, sets the sign
 * bit of label and re-enters FlowSupport.resume with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambda2 extends ContinuationImpl {
    public SuspendTarget L$0;
    public int label;
    public SharedState sharedFlow;
    public boolean started;
    public Object result;

    public SuspendLambda2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowSupport.resume(null, false, null, this);
    }
}
