/*
 * A frame layout that fills itself with a SurfaceView and, once attached, becomes the video
 * surface of the manager's player controller. setPlaybackManager must be called before attachment.
 * onAttachedToWindow reads the manager's PlayerSurfaceState and first detaches the controller's
 * surface if some layout is already active. It then hands this layout to the controller and
 * records it as the active layout.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * FrameLayout hosting a {@link SurfaceView} for playback.
 * <p>
 * When attached to the window, the layout registers itself as the active
 * layout of the {@link VideoPlaybackManager}'s surface state and hands itself to
 * the controller, clearing the previous layout first.
 */
public final class PlaybackSurfaceLayout extends FrameLayout {
    public final SurfaceView surface;
    public VideoPlaybackManager playbackManager;

    /**
     * With no manager set, it calls ItemImageUtils.fail and then throws, so it never returns null.
     */
    public final VideoPlaybackManager getPlaybackManager() {
        VideoPlaybackManager playbackManager2 = this.playbackManager;
        if (playbackManager2 == null) {
            ItemImageUtils.fail("playbackManager");
            throw null;
        }
        return playbackManager2;
    }

    public final SurfaceView getSurface() { return this.surface; }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in edit mode, so preview rendering never reaches getPlaybackManager.
        if (!isInEditMode()) {
            VideoPlaybackManager playbackManager = getPlaybackManager();
            PlayerSurfaceState repo = playbackManager.surfaceState;
            repo.getClass();
            Object activeLayout = repo.activeLayout;
            // The surface is cleared before the new one is set, so the previously active layout
            // stops being the controller's surface.
            if (activeLayout != null) {
                PlayerController controller = (PlayerController) repo.controller;
                if (controller != null) {
                    controller.setVideoSurfaceView(null);
                }
            }
            PlayerController controller2 = (PlayerController) repo.controller;
            if (controller2 != null) {
                controller2.setVideoSurfaceView(this);
            }
            // If the view is no longer attached, it clears the state only when it is itself the
            // active layout. Otherwise an AttachStateListener bound to this layout and the state
            // is registered for later changes.
            if (!isAttachedToWindow()) {
                if (this == ((PlaybackSurfaceLayout) repo.activeLayout)) {
                    repo.activeLayout = null;
                    PlayerController controller3 = (PlayerController) repo.controller;
                    if (controller3 != null) {
                        controller3.setVideoSurfaceView(null);
                    }
                }
            } else {
                addOnAttachStateChangeListener(new AttachStateListener(this, this, repo, (byte) 1));
            }
            // This runs in both branches, so this layout becomes the active layout even when it
            // was found detached just above.
            repo.activeLayout = this;
        }
    }

    public final void setPlaybackManager(VideoPlaybackManager playbackManager) {
        playbackManager.getClass();
        this.playbackManager = playbackManager;
    }

    public PlaybackSurfaceLayout(Context context) {
        super(context, null, 0, 0);
        SurfaceView surfaceView = new SurfaceView(context, null);
        addView(surfaceView, -1, -1);
        this.surface = surfaceView;
    }
}
