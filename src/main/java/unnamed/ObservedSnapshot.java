/*
 * A transparent nested snapshot that carries a read observer and points to its parent. Creating
 * one marks the parent as having an active nested snapshot, and dispose undoes that once.
 * withReadObserver returns a sibling that shares id, invalid set and parent but has a merged
 * observer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObservedSnapshot extends Snapshot {
    public final Function1 readObserver;
    public final Snapshot parent;

    public ObservedSnapshot(long id, SnapshotIdSet snapshotIdSet, Function1 function1, Snapshot snapshot) {
        super(id, snapshotIdSet);
        this.readObserver = function1;
        this.parent = snapshot;
        // The parent must be told here so it can match the nestedDeactivated call made in dispose.
        snapshot.nestedActivated();
    }

    @Override // unnamed.Snapshot
    public final void dispose() {
        Snapshot parent = this.parent;
        // The disposed flag makes repeated dispose calls do nothing, so the parent is deactivated
        // only once.
        if (!disposed) {
            // An id shared with the parent is left alone, so only an id of this snapshot's own is
            // released.
            if (id != parent.getId()) {
                releaseId();
            }
            parent.nestedDeactivated();
            disposed = true;
            synchronized (SnapshotGlobals.lock) {
                removeActive();
            }
        }
    }

    @Override // unnamed.Snapshot
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override // unnamed.Snapshot
    public final boolean isTransparent() {
        return true;
    }

    @Override // unnamed.Snapshot
    public final Snapshot withReadObserver(Function1 function1) {
        // The new snapshot also activates the parent, so each one needs its own dispose.
        return new ObservedSnapshot(id, invalid, SnapshotGlobals.mergedReadObserver(function1, this.readObserver, true), this.parent);
    }
}
