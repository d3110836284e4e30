/*
 * Connects a playback overlay to a Leanback overlay fragment, detaching any previously bound
 * overlay first. Detaching removes the old overlay's pending hide and progress runnables and
 * dismisses its five popup menus. It also notifies the fragment's update task, clears the action
 * handler and player adapter callbacks, and unlinks the binder from the fragment. Binding sets the
 * fragment's host callback, glue and key interceptor, then builds the controls row and presenter
 * on an overlay's first bind. It then hands row and presenter to the fragment and attaches the
 * shared action handler and the playback listener. Passing null only detaches.
 */
package unnamed;

import android.os.Handler;
import android.widget.PopupMenu;

import org.jellyfin.androidtv.ui.playback.overlay.LeanbackOverlayFragment;

public final class OverlayBinder implements ListenerHost {
    public final LeanbackOverlayFragment fragmentRef;
    public final LeanbackOverlayFragment fragment;
    public PlaybackOverlay overlay;
    public final BinderHandle playerActionHandler;

    public OverlayBinder(LeanbackOverlayFragment leanbackOverlayFragment) {
        // One handle is created per binder and reused for every overlay bound to it.
        this.playerActionHandler = new BinderHandle(this);
        // Both fragment fields hold the same fragment object.
        this.fragment = leanbackOverlayFragment;
        this.fragmentRef = leanbackOverlayFragment;
    }

    public final void bind(PlaybackOverlay newOverlay) {
        PlaybackOverlay oldOverlay = this.overlay;
        // Detach the previously bound overlay first
        if (oldOverlay != null) {
            Handler handler = oldOverlay.handler;
            // Removing these callbacks keeps the old overlay's hide and progress runnables from
            // firing after it is unbound.
            handler.removeCallbacks(oldOverlay.hideRunnable);
            handler.removeCallbacks(oldOverlay.progressRunnable);
            PopupMenu audioMenu = oldOverlay.audioMenuAction.popupMenu;
            if (audioMenu != null) {
                audioMenu.dismiss();
            }
            PopupMenu subtitleMenu = oldOverlay.subtitleMenuAction.popupMenu;
            if (subtitleMenu != null) {
                subtitleMenu.dismiss();
            }
            PopupMenu speedMenu = oldOverlay.speedMenuAction.popupMenu;
            if (speedMenu != null) {
                speedMenu.dismiss();
            }
            PopupMenu qualityMenu = oldOverlay.qualityMenuAction.popupMenu;
            if (qualityMenu != null) {
                qualityMenu.dismiss();
            }
            PopupMenu zoomMenu = oldOverlay.zoomMenuAction.popupMenu;
            if (zoomMenu != null) {
                zoomMenu.dismiss();
            }
            BinderHandle oldHandle = oldOverlay.actionHandler;
            if (oldHandle != null) {
                // The update task is reached through the binder that owns the old handle, and is
                // notified before that handle is cleared.
                UpdateTask updateTask = ((OverlayBinder) oldHandle.owner).fragment.updateTask;
                if (updateTask != null) {
                    updateTask.update();
                }
            }
            oldOverlay.actionHandler = null;
            PlayerAdapter videoPlayerViewModel = oldOverlay.playerAdapter;
            // Clearing both adapter hooks stops the player from calling back into the detached
            // overlay.
            videoPlayerViewModel.callback = null;
            videoPlayerViewModel.listener = null;

            OverlayBinder overlayBinder2 = oldOverlay.binder;
            if (overlayBinder2 != null) {
                overlayBinder2.fragment.hostCallback = null;
                oldOverlay.binder = null;
                overlayBinder2 = null;
            }
            if (overlayBinder2 instanceof ListenerHost) {
                ((ListenerHost) overlayBinder2).setListener(null);
            }
        }
        // The field is updated before the null check, so bind(null) leaves the binder with no
        // overlay.
        this.overlay = newOverlay;
        if (newOverlay != null) {
            PlayerAdapter videoPlayerViewModel = newOverlay.playerAdapter;

            // The binder is set before the row is built, so the rows-adapter lookup below finds
            // this binder's fragment.
            newOverlay.binder = this;
            HostAdapter listener = new HostAdapter(newOverlay);
            OverlayFragmentBase overlayFragment = this.fragment;
            overlayFragment.hostCallback = listener;
            overlayFragment.glue = newOverlay;
            GlueAction keyAction = new GlueAction(newOverlay, (byte) 3);
            this.fragmentRef.keyInterceptor = keyAction;
            // The row and its adapters are built only on an overlay's first bind; later binds
            // reuse them.
            if (newOverlay.controlsRow == null) {
                ControlsRow row = new ControlsRow();
                row.item = newOverlay;
                newOverlay.controlsRow = row;
                // Both times start at -1 and are replaced below with the player's current position
                // and duration.
                row.setTotalTime(-1L);
                newOverlay.controlsRow.setCurrentTime(-1L);
                ControlsRow current = newOverlay.controlsRow;
                if (current.bufferedPosition != -1L) {
                    current.bufferedPosition = -1L;
                    ProgressCallback progressCallback = current.progressCallback;
                    if (progressCallback != null) {
                        ControlsRowView rowView = progressCallback.rowView;
                        // Example: a view total time of 1000 gives -1/1000 * 2147483647 =
                        // -2147483.647, which is truncated to -2147483.
                        double progress = -1.0 / rowView.totalTime * 2.147483647E09;
                        rowView.progressBar.setSecondaryProgress((int) progress);
                    }
                }
                ControlsRow target = newOverlay.controlsRow;
                // Each adapter is created only when the row lacks it and is stored on both the
                // overlay and the row.
                if (target.primaryAdapter == null) {
                    ActionAdapter primary = newOverlay.primaryActionsAdapter = new ActionAdapter(new ActionPresenter());
                    target = newOverlay.controlsRow;
                    target.primaryAdapter = primary;
                }
                if (target.secondaryAdapter == null) {
                    ActionAdapter secondary = newOverlay.secondaryActionsAdapter = new ActionAdapter(new ActionPresenter());
                    target = newOverlay.controlsRow;
                    target.secondaryAdapter = secondary;
                }
                target.setCurrentTime(videoPlayerViewModel.getCurrentPosition());
                newOverlay.controlsRow.setTotalTime(((PlaybackPlayer) videoPlayerViewModel.player).getDuration());
                OverlayBinder overlayBinder3 = newOverlay.binder;
                if (overlayBinder3 != null) {
                    RowsAdapter rowsAdapter = overlayBinder3.fragment.rowsAdapter;
                    if (rowsAdapter != null) {
                        // Notifies one changed item at position 0 so the fragment redraws the
                        // first row.
                        rowsAdapter.notifyRangeChanged(0, 1);
                    }
                }
                // Clears messages with code 100 for this overlay's token from the shared handler
                // before refreshing.
                PlaybackOverlay.HANDLER.removeMessages(100, newOverlay.messageToken);
                newOverlay.refresh();
            }
            ControlsPresenter controlsPresenter = newOverlay.controlsPresenter;
            // The controls presenter is built once per overlay, with a description presenter
            // attached.
            if (controlsPresenter == null) {
                SimplePresenter descriptionPresenter = new SimplePresenter((byte) 2);
                controlsPresenter = new ControlsPresenter(newOverlay);
                controlsPresenter.descriptionPresenter = descriptionPresenter;
                newOverlay.controlsPresenter = controlsPresenter;
            }
            // The presenter is installed and aligned before the row is set, and refreshPresenter
            // runs again once the row is in place.
            overlayFragment.controlsPresenter = controlsPresenter;
            overlayFragment.refreshPresenter();
            overlayFragment.alignPresenter();
            overlayFragment.controlsRow = newOverlay.controlsRow;
            overlayFragment.refreshRow();
            overlayFragment.refreshPresenter();
            BinderHandle playerActionHandler = this.playerActionHandler;
            // The handle is attached before the update task is notified.
            newOverlay.actionHandler = playerActionHandler;
            UpdateTask updateTask = ((OverlayBinder) playerActionHandler.owner).fragment.updateTask;
            if (updateTask != null) {
                updateTask.update();
            }
            // A null player adapter throws here; when a row already existed, it was not used
            // above.
            videoPlayerViewModel.getClass();
            // OverlayBinder implements ListenerHost, so this branch runs on every bind of a
            // non-null overlay.
            if (this instanceof ListenerHost) {
                ((ListenerHost) this).setListener(newOverlay.playbackListener);
            }
        }
    }

    @Override
    public final void setListener(MetadataParser listener) {
        // The listener is stored on the fragment, not on the binder.
        this.fragment.playbackListener = listener;
    }
}
