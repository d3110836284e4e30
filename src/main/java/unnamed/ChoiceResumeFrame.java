/*
 * Continuation frame that stores the resumed result in input, sets the sign bit of state, and
 * re-enters the owner's collect with itself as the frame.
 */
package unnamed;

public final class ChoiceResumeFrame extends ContinuationBase {
    public final StateCollector owner;
    public Object input;
    public int state;

    public ChoiceResumeFrame(StateCollector owner, CompletionContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        this.state |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
