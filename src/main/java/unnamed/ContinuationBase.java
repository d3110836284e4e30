/*
 * Extends Kotlin's own ContinuationImpl so the standard resume machinery drives each frame, while
 * adding the files' spellings: a completion field, resume as an alias of invokeSuspend, and create
 * with its arguments swapped. A subclass must override invokeSuspend or resume, because each
 * default calls the other.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Kotlin's ContinuationImpl (the frame of a suspend function) under the files' name; the real one
 * is extended, so the real machinery resumes these frames. Frames name their step invokeSuspend
 * or resume; each overrides one, and the other hands on to it.
 */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements CompletionContinuation {
    /** The files read the completion as a field; Kotlin keeps its own behind a getter. */
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        super(completion);
        this.completion = completion;
    }

    public ContinuationBase(Continuation completion, CoroutineContext context) {
        super(completion, context);
        this.completion = completion;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return invokeSuspend(result);
    }

    /**
     * Kotlin's create(value, completion) as the files write it, completion first; a frame that
     * can start afresh overrides it.
     */
    public Continuation create(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Kotlin calls this form; the completion goes through ContinuationAdapter.of first, so the
        // files' create always receives their own continuation type, and unless a subclass
        // overrides that create, the call returns to Kotlin's.
        return create((Continuation) ContinuationAdapter.of(completion), value);
    }
}
