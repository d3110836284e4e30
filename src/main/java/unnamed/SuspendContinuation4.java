/*
 * Continuation for m7.l that stores the resumed result, sets the top bit of label, and calls l
 * again with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends wk0 {
    public vb3 L$0;
    public a10 L$1;

    public int label;
    public Object result;
    public final m7 this$0;

    public SuspendContinuation4(m7 outer, wk0 continuation) {
        super(continuation);
        this$0 = outer;
    }

    @Override
    public final Object u(Object obj) {
        result = obj;
        label = label | 0x80000000;
        return this$0.l(this);
    }
}
