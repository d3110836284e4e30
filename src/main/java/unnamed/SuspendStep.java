/*
 * Continuation for StepHandler.execute, with step keeping a StepHandler across suspension;
 * resuming stores the result, flags label and re-enters execute.
 */
package unnamed;

public final class SuspendStep extends ContinuationBase {
    public StepHandler step;
    public Object result;
    public int label;
    public final StepHandler owner;

    public SuspendStep(StepHandler owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
