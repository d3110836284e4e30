/*
 * Resumes a suspended continuation as a runnable task. run() takes the continuation and context
 * from the delegate, installs the delegate's context state, and resumes the continuation once with
 * a cancellation, a failure or a success derived from getState(). The previous context state is
 * put back on both the normal and the throwing path, unless a restore guard's p0() returns false.
 * Subclasses provide the delegate and may override how the state maps to an exception or a value.
 * A u11 escaping the resume has its q passed to cy2.r, and any other throwable goes to
 * handleFatalException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class DispatchedTask extends fj5 {
    /**
     * Modes 1 and 2 make run() check the context's job for cancellation before delivering a
     * success.
     */
    public int resumeMode;

    public void onCancellation(CancellationException e) {
    }

    public abstract vk0 getDelegate();

    public Throwable getExceptionalResult(Object obj) {
        Throwable th;
        // A state that is a qc0 carries its failure in a. Any other state, including null, counts
        // as success.
        qc0 failure = obj instanceof qc0 ? (qc0) obj : null;
        if (failure != null) {
            return failure.a;
        }
        th = null;
        return th;
    }

    public final void handleFatalException(Throwable th) {
        // Wraps the cause in a zm0 that names this task, and passes it to cy2.r together with the
        // delegate's context.
        zm0 fatal = new zm0("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        cy2.r(getDelegate().r(), fatal);
    }

    public Object getSuccessfulResult(Object obj) {
        return obj;
    }

    public Object getState() {
        return xi.a.getObjectVolatile(this, u40.x);
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            if (false) {
                throw (u11) null;
            }
            v11 dispatched = (v11) getDelegate();
            wk0 continuation = dispatched.u;
            Object contextState = dispatched.w;
            im0 context = continuation.r();
            Object previousState = tn5.c(context, contextState);
            d31 noState = tn5.a;
            ry5 restoreGuard;
            // A guard is created only when tn5.c returns something other than tn5.a. Without a
            // guard, the restore below always runs.
            if (previousState != noState) {
                restoreGuard = jq2.B0(continuation, context, previousState);
            } else {
                restoreGuard = null;
            }
            try {
                im0 resumeContext = continuation.r();
                Object state = getState();
                Throwable exceptionalResult = getExceptionalResult(state);
                gd2 job = null;
                // A failure skips the job lookup, so the failure itself is delivered rather than a
                // cancellation.
                if (exceptionalResult == null) {
                    int mode = this.resumeMode;
                    if (mode == 1 || mode == 2) {
                        job = (gd2) resumeContext.G(o84.r0);
                    }
                }
                // When the job's d() is false, onCancellation is told first, and the continuation
                // then resumes with the job's cancellation wrapped by kq0.l.
                if (job != null && !job.d()) {
                    CancellationException cancellation = job.p();
                    onCancellation(cancellation);
                    continuation.k(kq0.l(cancellation));
                } else if (exceptionalResult != null) {
                    continuation.k(new sf4(exceptionalResult));
                } else {
                    continuation.k(getSuccessfulResult(state));
                }
            } catch (Throwable th) {
                // The context state is restored before rethrowing, so a failed resume does not
                // leave the installed state in place.
                if (restoreGuard == null || restoreGuard.p0()) {
                    tn5.a(context, previousState);
                }
                throw th;
            }
            if (restoreGuard == null || restoreGuard.p0()) {
                tn5.a(context, previousState);
            }
        } catch (u11 e) {
            cy2.r(getDelegate().r(), e.q);
        } catch (Throwable th2) {
            handleFatalException(th2);
        }
    }

    public DispatchedTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }
}
