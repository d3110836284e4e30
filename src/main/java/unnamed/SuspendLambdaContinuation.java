/*
 * Continuation frame for a suspending operation that stores the resume result and a label. On
 * resume it flags the label and calls the operation again with this frame.
 */
package unnamed;

public final class SuspendLambdaContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final SuspendingOperation continuationFunction;

    public SuspendLambdaContinuation(SuspendingOperation continuationFunction, ContinuationFrame completion) {
        super(completion);
        this.continuationFunction = continuationFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes the label negative (1 becomes 0x80000001), so the operation
        // can tell a resumed call from a first one.
        this.label |= Integer.MIN_VALUE;
        return this.continuationFunction.invoke(null, this);
    }
}
