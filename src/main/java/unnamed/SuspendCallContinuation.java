/*
 * Continuation for SuspendDelegate.run that stores the resumed result and re-enters run with
 * itself.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDelegate owner;

    public SuspendCallContinuation(SuspendDelegate suspendDelegate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ContinuationException {
        this.result = obj;
        // Setting the sign bit marks the re-entry as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
