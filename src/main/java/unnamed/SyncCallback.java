/*
 * A Runnable whose run returns at once whatever its kind; the constructor only stores the kind in
 * the public field.
 */
package unnamed;

/**
 * The callback a surface sync group runs when the root surface is ready to sync (kind 1, from
 * SurfaceSyncHelper). The helper marks the group ready itself, so there is nothing to do here.
 */
public final class SyncCallback implements Runnable {
    public final byte kind;

    public SyncCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
