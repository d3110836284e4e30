/*
 * A wk0 continuation that, on resume through u, stores the result, sets the top bit of label and
 * calls dataBufferOffset.b again with 0, null and itself.
 */
package unnamed;

public final class SuspendLongContinuation extends wk0 {

    public final SerialTypeInfo dataBufferOffset;

    public Object result;
    public long savedValue;
    public int label;

    public SuspendLongContinuation(SerialTypeInfo dataBufferOffset, wk0 continuation) {
        super(continuation);
        this.dataBufferOffset = dataBufferOffset;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.dataBufferOffset.b(0L, null, this);
    }

}
