package unnamed;

/**
 * Wraps a deferred job as a controller whose playing flag is the inverse of the job being active.
 */
public final class CancellableHandle implements Controller {
    public final DeferredJob job;

    public CancellableHandle(DeferredJob deferredJob) {
        this.job = deferredJob;
    }

    @Override
    public final void stop() {
        // Returns early once the job is no longer active, so cancel is only issued to a live job.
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
    public final Awaitable getState() {
        return this.job;
    }
}
