/*
 * Delivers a stored argument to an audio session store once its pending counter is zero. Kind 0
 * only checks the counter. Every other kind first decrements it, so each such run accounts for one
 * pending item.
 */
package unnamed;

public final class DeferredCallRunnable implements Runnable {
    public final byte kind;
    public final AudioSessionStore target;
    public final Object argument;

    public DeferredCallRunnable(AudioSessionStore target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AudioSessionStore currentTarget = this.target;
                if (currentTarget.pendingCount == 0) {
                    currentTarget.deliver(this.argument);
                }
                break;
            }
            default: {
                AudioSessionStore currentTarget = this.target;
                // Example: with a count of 2, two runs of a nonzero kind take it to 1 and deliver
                // nothing, then to 0 and deliver.
                if (--currentTarget.pendingCount == 0) {
                    currentTarget.deliver(this.argument);
                }
                break;
            }
        }
    }
}
