package unnamed;

import android.util.Pair;
import kotlin.coroutines.CoroutineContext;

/**
 * Lets a continuation restore its coroutine context's thread-local state from a per-thread slot.
 * The constructor records the state unless the completion's context holds a JobElement.
 * clearThreadLocal restores a recorded pair and empties the slot, and it runs on cancellation and
 * at the start of resumeWith. resumeWith then installs the completion's context around
 * completion.resumeWith and restores it in a finally block.
 */
public final class ThreadLocalContinuation extends ContextElement {
    /**
     * The flag is volatile so every thread sees that a pair was recorded, while the pair itself
     * lives in this thread's slot.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder;

    public ThreadLocalContinuation(CompletionContinuation completionContinuation, CoroutineContext coroutineContext) {
        // When the context lacks the ContextKey element, it is passed with that element added.
        super(completionContinuation, coroutineContext.get(ContextKey.KEY) == null ? coroutineContext.plus((CoroutineContext) ContextKey.KEY) : coroutineContext);
        this.contextHolder = new ThreadLocal();
        Object job = completionContinuation.getContext().get(JobKey.KEY);
        // With a JobElement present, nothing is recorded and the flag stays false, so
        // clearThreadLocal does nothing.
        if (job instanceof JobElement) {
            return;
        }
        // The context is installed and immediately restored only to obtain the returned value.
        // That value is saved with the context for a later restore.
        Object updateThreadContext = ThreadContextHelper.updateThreadContext(coroutineContext, null);
        ThreadContextHelper.restoreThreadContext(coroutineContext, updateThreadContext);
        setThreadLocal(coroutineContext, updateThreadContext);
    }

    @Override
    public final void cancelInternal() {
        clearThreadLocal();
    }

    public final boolean wasContextCleared() {
        boolean z = this.threadLocalIsSet;
        ThreadLocal threadLocal = this.contextHolder;
        boolean z2 = false;
        // Returns false only when a pair was recorded but this thread's slot is already empty. In
        // every case the slot is removed.
        if (z && threadLocal.get() == null) {
            z2 = true;
        }
        threadLocal.remove();
        return !z2;
    }

    public final void clearThreadLocal() {
        if (this.threadLocalIsSet) {
            ThreadLocal threadLocal = this.contextHolder;
            Pair pair = (Pair) threadLocal.get();
            // A restore happens only if this thread stored a pair. The slot is then removed so the
            // same pair is never restored twice.
            if (pair != null) {
                ThreadContextHelper.restoreThreadContext((CoroutineContext) pair.first, pair.second);
            }
            threadLocal.remove();
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        clearThreadLocal();
        Object unwrap = MetadataParser.unwrap(obj);
        CompletionContinuation completionContinuation = this.completion;
        CoroutineContext context = completionContinuation.getContext();
        Object updateThreadContext = ThreadContextHelper.updateThreadContext(context, null);
        // UNDEFINED means there was nothing to install, so no undispatched continuation is looked
        // up and only the plain restore remains.
        ThreadLocalContinuation startUndispatched = updateThreadContext != ThreadContextHelper.UNDEFINED ? AnimationRunner.startUndispatched(completionContinuation, context, updateThreadContext) : null;
        try {
            completionContinuation.resumeWith(unwrap);
        } finally {
            // The finally block restores the context even when completion.resumeWith throws. The
            // restore is skipped only when the undispatched continuation reports false.
            if (startUndispatched == null || startUndispatched.wasContextCleared()) {
                ThreadContextHelper.restoreThreadContext(context, updateThreadContext);
            }
        }
    }

    public final void setThreadLocal(CoroutineContext coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new Pair(coroutineContext, obj));
    }
}
