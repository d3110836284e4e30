/*
 * Continuation for SuspendOwner.handle: on resume it stores the result, sets the sign bit of label
 * and calls handle again with itself.
 */
package unnamed;

public final class SuspendResultHolder extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendResultHolder(SuspendOwner owner, vk0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
