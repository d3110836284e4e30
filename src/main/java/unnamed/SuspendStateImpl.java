/*
 * Continuation frame for z14.b. On resume it stores the result, sets the sign bit of seed to mark
 * the call as resumed, and calls b again with itself and two null arguments.
 */
package unnamed;

public final class SuspendStateImpl extends wk0 {
    public String localContext;
    public final z14 owner;
    public jp1 collector;
    public th0 downstream;
    public Object result;
    public int seed;
    public z14 target;

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.seed |= Integer.MIN_VALUE;
        return this.owner.b(null, null, this);
    }

    public SuspendStateImpl(z14 owner, wk0 completion) {
        super(completion);
        this.owner = owner;
    }
}
