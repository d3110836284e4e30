/*
 * Continuation for SuspendWorker.run: on resume it stores the result, sets the sign bit of label
 * and re-enters run with null arguments and itself.
 */
package unnamed;

public final class SuspendInvoker2 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendWorker owner;

    public SuspendInvoker2(SuspendWorker owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, null, null, this);
    }
}
