/*
 * Wraps a kotlinx continuation so it fits where CompletionContinuation is required, forwarding
 * context, resumption and toString unchanged; of decides when wrapping is needed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Lets a continuation of kotlinx.coroutines (a launched coroutine, a withContext scope) stand
 * where the files take their own continuation type: context and resumption hand on to it.
 */
public final class ContinuationAdapter implements CompletionContinuation {
    public final Continuation delegate;

    public ContinuationAdapter(Continuation delegate) {
        this.delegate = delegate;
    }

    /** The files' own continuations pass through; any other is wrapped; null stays null. */
    public static CompletionContinuation of(Continuation continuation) {
        // An object already of the files' type isn't wrapped again, so repeated calls never stack
        // adapters; null passes through the cast as null.
        if (continuation == null || continuation instanceof CompletionContinuation) {
            return (CompletionContinuation) continuation;
        }
        return new ContinuationAdapter(continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public String toString() {
        // Forwarding toString makes the adapter print as the continuation it wraps.
        return delegate.toString();
    }
}
