/*
 * Continuation for a suspending dispatch. On resume it saves the incoming value and calls the
 * owner's dispatch with itself, and the owner reads the flag in resultBits to continue from its
 * saved state.
 */
package unnamed;

public final class LayoutContinuation extends ContinuationImpl {
    public int resultBits;
    public final Dispatchable owner;
    public Object result;
    public PayloadHolder state;

    public LayoutContinuation(Dispatchable owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.dispatch(this);
    }
}
