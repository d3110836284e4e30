/*
 * A continuation for HttpTransport. When resumed, it stores the result, sets the sign bit of
 * resumeState and calls the transport's invoke again with itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public Object resumeValue;
    public int resumeState;
    public final HttpTransport this$0;
    public int labelIndex;
    public Request contextRef;
    public JobKey dispatcherRef;
    public ResponseBody jobRef;
    public ScopeHolder scopeRef;

    public ResumableContinuation(HttpTransport delegate, final ContinuationBase ContinuationBase) {
        super(ContinuationBase);
        this.this$0 = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.resumeValue = result;
        // ORing with Integer.MIN_VALUE sets only the top bit and keeps the other bits of
        // resumeState.
        this.resumeState |= -2147483648;
        return this.this$0.invoke(null, 0, this);
    }
}
