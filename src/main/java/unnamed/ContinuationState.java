/*
 * Resume hook for owner's suspending routine. invokeSuspend stores the incoming result, sets the
 * sign bit of label without changing its lower bits, and re-enters owner.resume with this same
 * object.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public int label;
    public final SuspendOwner owner;
    public Object result;
    public Object tempResult;

    public ContinuationState(SuspendOwner suspendOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
