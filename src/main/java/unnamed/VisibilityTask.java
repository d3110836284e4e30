/*
 * Runnable that shows the owner's view when the action byte is 0. For any other value it makes the
 * view INVISIBLE, which keeps its layout space.
 */
package unnamed;

import android.view.View;

public final class VisibilityTask implements Runnable {
    public final byte action;
    public final SuspendOwner target;

    public VisibilityTask(SuspendOwner suspendOwner, byte action) {
        this.action = action;
        this.target = suspendOwner;
    }

    @Override
    public final void run() {
        byte action = this.action;
        SuspendOwner suspendOwner = this.target;
        switch (action) {
            case 0:
                ((View) suspendOwner.view).setVisibility(View.VISIBLE);
                return;
            default:
                ((View) suspendOwner.view).setVisibility(View.INVISIBLE);
                return;
        }
    }
}
