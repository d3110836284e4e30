/*
 * Wraps a Deferred job as a Controller. stop cancels the job only while it is active, and
 * isPlaying reports true once the job is no longer active.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class CancellableHandle implements Controller {
    public final Deferred job;

    public CancellableHandle(Deferred deferredJob) {
        this.job = deferredJob;
    }

    @Override
    public final void stop() {
        // A job that has completed or been cancelled is left untouched.
        if (isPlaying()) {
            return;
        }
        this.job.cancel(null);
    }

    @Override
    public final boolean isPlaying() {
        return !this.job.isActive();
    }

    @Override
    public final Deferred getState() {
        return this.job;
    }
}
