/*
 * Runs one of three callbacks on target, chosen by actionId: 0 calls release, 1 calls reset, and
 * any other value calls prepare.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    /**
     * Fixed at construction; it selects the callback.
     */
    public final byte actionId;
    public final PlayerCallbacks target;

    public ActionRunnable(PlayerCallbacks callbacks, byte id) {
        this.actionId = id;
        this.target = callbacks;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                this.target.release();
                break;
            case 1:
                this.target.reset();
                break;
            default:
                this.target.prepare();
                break;
        }
    }
}
