/*
 * Continuation frame that, when resumed, stores the result in input, sets the sign bit of state
 * and calls the owner's dispatch with itself. pendingResult and pendingFrame are extra slots that
 * this class never writes.
 */
package unnamed;

public final class ListResumeFrame extends ContinuationBase {
    public final Dispatchable owner;
    public Dispatchable pendingResult;
    public PayloadHolder pendingFrame;
    public Object input;
    public int state;

    public ListResumeFrame(Dispatchable owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        this.state |= Integer.MIN_VALUE;
        return owner.dispatch(this);
    }
}
