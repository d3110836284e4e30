package unnamed;

/**
 * Continuation for ResumableTask.resume; it stores the result and re-enters resume with itself as
 * the frame. Built for a ResumeHandler instead, it re-enters ResumeHandler.resume, marking the
 * re-entry in resultState.
 */
public final class ResumeContinuation extends CoroutineFrame {
    public Object result;
    public int label;
    public int resultState;
    public final ResumableTask owner;
    public final ResumeHandler handler;

    public ResumeContinuation(ResumableTask resumableTask, CoroutineFrame completion) {
        super(completion);
        this.owner = resumableTask;
        this.handler = null;
    }

    public ResumeContinuation(ResumeHandler handler, ContinuationImpl uCont) {
        super(uCont);
        this.owner = null;
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        if (this.handler != null) {
            // Sets the sign bit of resultState, keeping its other bits, before re-entering the owner.
            resultState |= Integer.MIN_VALUE;
            return handler.resume(0, false, this);
        }
        // Setting the sign bit marks a resumed call, telling resume to continue from the saved
        // label rather than start over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
