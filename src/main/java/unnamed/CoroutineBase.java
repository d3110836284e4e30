/*
 * Lets the files subclass kotlinx's AbstractCoroutine while keeping the parent context in a field.
 * The constructor always passes initParentJob true, tying the job to the parent's.
 * handleJobException is final, so subclasses change exception handling only through
 * handleException, whose default false leaves the exception unhandled here.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * kotlinx.coroutines' AbstractCoroutine under the files' name, a child of the job in its parent
 * context. handleException is the files' name for handleJobException: a subclass that claims an
 * uncaught exception returns true.
 */
public abstract class CoroutineBase extends AbstractCoroutine {
    public final CoroutineContext parentContext;

    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.parentContext = parentContext;
    }

    public boolean handleException(Throwable exception) {
        return false;
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        return handleException(exception);
    }
}
