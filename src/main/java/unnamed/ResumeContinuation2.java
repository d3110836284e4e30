package unnamed;

/**
 * Continuation that stores the resumed value and then re-enters the owner's state machine.
 */
public final class ResumeContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendOwner $stateMachine;

    public ResumeContinuation2(SuspendOwner suspendOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.$stateMachine = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entry so run can read it from this continuation.
        this.result = obj;
        // Sets the sign bit of the label before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.$stateMachine.run(null, null, this);
    }
}
