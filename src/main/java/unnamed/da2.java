package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jellyfin.androidtv.ui.playback.overlay.LeanbackOverlayFragment;
import org.jellyfin.androidtv.ui.playback.overlay.SkipOverlayView;
import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * The player screen's content (i): the video surface, joined to the playback manager, and over
 * it the overlay while it shows: a key pressed on the screen shows it, and it hides by itself
 * after its timeout (PlayerOverlayVisibility); the media keys pause, resume, seek and move to the
 * queue's next or previous entry, and the captions and audio-track keys open the track menus; the subtitles
 * over the video (SubtitleContainer); a failure of the player opens its error dialog;
 * the skip button (SkipOverlayView) shows when the manager offers a segment's skip.
 */
public final class da2 {
    private da2() {
    }

    /** How far rewind and fast-forward move; no file gives the skip lengths' setting. */
    public static final long SEEK_STEP_MS = 10_000L;

    public static final Function2 i = (composer, changed) -> {
        Composer c = (Composer) composer;
        PlayerOverlayVisibilityState overlay = PlayerOverlayVisibility.remember(c, PlayerOverlayVisibility.TIMEOUT_MS);
        VideoPlaybackManager manager = (VideoPlaybackManager) DependencyContainer.rootScope().e(rc4.a(VideoPlaybackManager.class), null, null);
        Supplier show = overlay.show;
        AndroidViewKt.AndroidView((Function1) (context) -> {
            PlaybackSurfaceLayout layout = new PlaybackSurfaceLayout((Context) context);
            layout.setPlaybackManager(manager);
            // The screen takes the focus as it shows, and so the keys: each press shows the overlay (again for a whole timeout)
            // and goes on to whatever else handles it.
            layout.setFocusable(true);
            layout.setFocusableInTouchMode(true);
            layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    view.requestFocus();
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
            // The remote's media keys act on the controller's transport: play/pause through ToggleWriter, rewind and
            // fast-forward SEEK_STEP_MS through PlayerSeekController.
            ControllerTransport transport = new ControllerTransport(manager.controller);
            PlayerHost host = new PlayerHost(ProcessLifecycleOwner.get());
            host.seekHandler = transport;
            // The remote's captions and audio-track keys open the subtitle and audio menus (PlaybackTrackMenu kinds 0
            // and 1), whose choice the playback's state plays; no file holds the overlay's buttons for them.
            PlayerActionContext menuContext = new PlayerActionContext(manager.state, () -> { });
            menuContext.overlayFragment = new LeanbackOverlayFragment();
            PlaybackTrackMenu subtitleMenu = new PlaybackTrackMenu((Context) context, new DrawableProvider() { }, (byte) 0);
            PlaybackTrackMenu audioMenu = new PlaybackTrackMenu((Context) context, new DrawableProvider() { }, (byte) 1);
            layout.setOnKeyListener((view, keyCode, event) -> {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                show.get();
                Player player = manager.controller.getPlayer();
                if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                    boolean pause = keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE || (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && player.getPlayWhenReady());
                    new ToggleWriter((byte) (pause ? 0 : 1)).write(new PlayerActionContext(transport, () -> { }));
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) {
                    // As the server's next-track command: the entry is reported stopped and the queue moves on
                    // (to the entry that the next-up prompt shows, when it shows).
                    PlaystateCommand2Kt.playNextEntry(manager);
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                    PlaystateCommand2Kt.playPreviousEntry(manager);
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_CAPTIONS || keyCode == KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK) {
                    (keyCode == KeyEvent.KEYCODE_CAPTIONS ? subtitleMenu : audioMenu).bind(manager.state, menuContext, view.getContext(), view);
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                    long step = keyCode == KeyEvent.KEYCODE_MEDIA_REWIND ? -SEEK_STEP_MS : SEEK_STEP_MS;
                    new PlayerSeekController(host).seekTo(Math.max(0L, player.getCurrentPosition() + step));
                    return true;
                }
                return false;
            });
            // A failure of the player shows its message with a retry.
            PlaybackErrorDialog.showFailures(layout, manager);
            return layout;
        }, c);
        // Over the video, the frame the controller puts its subtitle view in (PlayerController.attachSubtitleView) while
        // the screen shows; the player's cues go to that view.
        AndroidViewKt.AndroidView((Function1) (context) -> {
            SubtitleContainer subtitles = new SubtitleContainer((Context) context);
            subtitles.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    manager.controller.attachSubtitleView(subtitles);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    // Unless a newer player screen has taken the view already.
                    if (manager.controller.subtitleView != null && manager.controller.subtitleView.getParent() == subtitles) {
                        manager.controller.attachSubtitleView(null);
                    }
                }
            });
            return subtitles;
        }, c);
        // The skip button, which the manager shows as a segment with that setting begins; a press seeks to the segment's end.
        AndroidViewKt.AndroidView((Function1) (context) -> {
            SkipOverlayView skip = new SkipOverlayView((Context) context);
            skip.onSkip = (target) -> {
                manager.controller.getPlayer().seekTo(target);
                return Unit.INSTANCE;
            };
            manager.skipOverlay = skip;
            return skip;
        }, c);
        if (overlay.visible) {
            c.startReplaceGroup(1);
            // The overlay names what plays, and follows the queue as it moves on.
            QueueEntry entry = (QueueEntry) StateCollectors.collectAsState(manager.getCurrent(), manager.getCurrent().getValue(), c, 0, 0).getValue();
            BaseItemDto item = entry != null ? QueueEntryItems.baseItemOf(entry) : null;
            TextKt.Text(item != null ? item.getName() : "", null, 0L, 0L, null, 0L, null, 0L, 1, true, 1, 1, null, null, c, 0, 0, 127230);
            // Under the name, the controls (PlaybackOverlayView) over the screen's player, the entry's chapters marked on
            // their seek bar.
            java.util.List chapters = item != null && item.getChapters() != null ? item.getChapters() : java.util.Collections.emptyList();
            AndroidViewKt.AndroidView((Function1) (context) -> {
                PlaybackOverlayView controls = new PlaybackOverlayView((Context) context, null, 0, 0);
                controls.setPlayer(manager.controller.getPlayer());
                long[] starts = new long[chapters.size()];
                for (int i = 0; i < starts.length; i++) {
                    starts[i] = ((org.jellyfin.sdk.model.api.ChapterInfo) chapters.get(i)).getStartPositionTicks() / VideoPlaybackManager.TICKS_PER_MS;
                }
                controls.setExtraAdGroupMarkers(starts, new boolean[starts.length]);
                return controls;
            }, c);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(2);
            c.endReplaceGroup();
        }
        return Unit.INSTANCE;
    };
}
