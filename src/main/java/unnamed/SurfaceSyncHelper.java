/*
 * Keeps a SurfaceSyncGroup alive between attaching to a SurfaceView's root surface control and
 * finishing the sync. finish marks the stored group ready and clears the field, so calling finish
 * with no group, or calling it twice, does nothing.
 */
package unnamed;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SurfaceSyncHelper {
    public SurfaceSyncGroup syncGroup;

    public final void attachTo(SurfaceView view, AttachAction onAttached) {
        AttachedSurfaceControl rootSurfaceControl = view.getRootSurfaceControl();
        // When the view has no root surface control, nothing happens: the action is not run and
        // syncGroup keeps its previous value.
        if (rootSurfaceControl != null) {
            SurfaceSyncGroup group = new SurfaceSyncGroup("exo-sync-b-334901521");
            this.syncGroup = group;
            f4.I(group.add(rootSurfaceControl, new SyncCallback((byte) 1)));

            onAttached.run();
            // The action runs after the root control has joined the group, and an empty
            // transaction is then applied on the next draw.
            rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
        }

    }

    public final void finish() {
        SurfaceSyncGroup group = this.syncGroup;
        if (group != null) {
            group.markSyncReady();
            // The field is cleared so the same group is never marked ready twice.
            this.syncGroup = null;
        }

    }
}
