/*
 * A wk0 continuation that, on resume through u, stores the result, sets the top bit of label and
 * calls collector.a again with null and itself.
 */
package unnamed;

public final class SuspendResultContinuation extends wk0 {
    public int label;
    public Object result;
    public final StateCollector collector;

    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.a(null, this);
    }

    public SuspendResultContinuation(StateCollector stateCollector, vk0 continuation) {
        super(continuation);
        collector = stateCollector;
    }
}
