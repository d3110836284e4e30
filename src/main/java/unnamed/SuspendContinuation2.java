/*
 * Holds the state of one suspended call into the delegate: on resumption it stores the incoming
 * result, sets the high bit of labelState, and re-enters delegate.run with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationImpl {
    public final SuspendDelegate delegate;

    public SuspendContinuation2(SuspendDelegate delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    public Object result;
    public int labelState;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the delegate
        this.labelState |= 0x80000000;
        return delegate.run(null, this);
    }
}
