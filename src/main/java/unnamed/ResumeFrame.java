/*
 * Continuation frame for a SuspendingTask. resume stores the result in input, sets the sign bit of
 * state and runs the owner again with this frame. It also has a pendingResult slot.
 */
package unnamed;

public final class ResumeFrame extends ContinuationBase {
    public final SuspendingTask owner;
    public TaskState pendingResult;
    public Object input;
    public int state;

    public ResumeFrame(SuspendingTask owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        this.state |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}
