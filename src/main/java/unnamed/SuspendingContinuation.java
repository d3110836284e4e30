/*
 * Continuation that, on resume, stores the result, sets the sign bit of label and re-enters
 * owner.run with itself, so run sees both fields.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public int label;
    public final SuspendingHandler owner;
    public Object result;

    public SuspendingContinuation(SuspendingHandler handler, ContinuationBase continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
