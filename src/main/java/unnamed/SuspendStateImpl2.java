/*
 * Resumption frame for z23.b. u stores the result, sets the top bit of label, and calls b again
 * with a null first argument and itself.
 */
package unnamed;

public final class SuspendStateImpl2 extends wk0 {
    public final z23 collector;
    public int label;
    public Object result;

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.b(null, this);
    }

    public SuspendStateImpl2(z23 collector, wk0 completion) {
        super(completion);
        this.collector = collector;
    }
}
