package unnamed;

/**
 * Continuation for ResumableTask.resume; it stores the result and re-enters resume with itself as
 * the frame.
 */
public final class ResumeContinuation extends CoroutineFrame {
    public Object result;
    public int label;
    public final ResumableTask owner;

    public ResumeContinuation(ResumableTask resumableTask, CoroutineFrame completion) {
        super(completion);
        this.owner = resumableTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, telling resume to continue from the saved
        // label rather than start over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
