package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation that re-enters Halt4.emit; it keeps the last result and the resume label between
 * calls.
 */
public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    // The owner is a flow collector (Halt4, in no file): emit(value, frame) is kotlinx's FlowCollector.emit.
    public final FlowCollector owner;

    public ResultContinuation2(FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        // Re-enters emit with this continuation and a null first argument, so emit resumes from
        // label.
        return owner.emit(null, this);
    }
}
