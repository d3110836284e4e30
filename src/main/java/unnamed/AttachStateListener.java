/*
 * Acts only on detachment. It drops the active layout and the controller's video surface only when
 * the detached layout is still the state's active one.
 */
package unnamed;

import android.view.View;

/**
 * Clears an attached surface layout's hold on the player when the layout leaves the window (kind
 * 1): the layout gives up the active slot if it still holds it, and the controller's video
 * surface goes with it.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final PlaybackSurfaceLayout layout;
    public final PlayerSurfaceState state;
    public final byte kind;

    public AttachStateListener(View view, PlaybackSurfaceLayout layout, PlayerSurfaceState state, byte kind) {
        this.view = view;
        this.layout = layout;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Unregistering first means this runs once per attachment, even if the view is attached
        // again later.
        this.view.removeOnAttachStateChangeListener(this);
        // The identity check leaves a newer layout alone once it has taken the active slot.
        if (this.layout == this.state.activeLayout) {
            this.state.activeLayout = null;
            PlayerController controller = (PlayerController) this.state.controller;
            if (controller != null) {
                controller.setVideoSurfaceView(null);
            }
        }
    }
}
