/*
 * A continuation that stores the resumed value, sets the sign bit of labelBits, and calls
 * owner.run again with itself.
 */
package unnamed;

public final class ResultContinuation extends wk0 {

    public Object result;
    public int labelBits;
    public final SuspendingOperation owner;

    public ResultContinuation(SuspendingOperation owner, wk0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
