/*
 * When resumed, u stores the incoming result, sets the sign bit of label and re-enters
 * invoker.call with null arguments and this frame as its continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends wk0 {
    public final SuspendDelegate invoker;
    public int label;
    public Object result;

    public SuspendContinuation3(SuspendDelegate invoker, wk0 continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.call(null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
