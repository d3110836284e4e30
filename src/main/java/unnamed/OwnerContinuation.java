/*
 * Serves as the resume frame for a suspending call in ContinuationOwner. When resumed, it stores
 * the result, sets the top bit of label while keeping the lower bits, and calls owner.resume again
 * with itself as the frame.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public OwnerContinuation(ContinuationOwner continuationOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ResumeException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
