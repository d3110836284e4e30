/*
 * Wraps a lazily built ExoPlayer behind playback operations: loading one queue entry, seeking,
 * replaying, reporting progress, and attaching a subtitle view and a video surface. Each operation
 * reaches the player through getPlayer, which triggers the ExoPlayerFactory on first use. Each
 * call casts the player to AudioSessionPlayer or PlayerBase to reach the method it needs. The
 * subtitle view is created once and moved between containers until a null container detaches and
 * drops it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.SubtitleView;

import java.util.Objects;
import kotlin.time.DurationUnit;

public final class PlayerController {
    public final Context context;
    public final PlayerConfig config;
    public PlaybackStreamInfo currentItem;
    public final TimedEventScheduler errorHandler;
    public MediaHolder mediaHolder;
    /**
     * Built on the first getPlayer call by an ExoPlayerFactory that is handed this controller.
     */
    public final LazyValue player;
    /**
     * Supplies the third field of getProgress through its raw value; while it is null, that field
     * is 0.
     */
    public TimeSpan positionState;
    public final MessageBuffer pendingMessages = new MessageBuffer();

    public final Canvas2 retryPolicy = new Canvas2((byte) 9, false);

    public final LazyValue subtitleStyle = new LazyValue(new SubtitleHandlerSupplier());
    public SubtitleView subtitleView;

    public PlayerController(Context context, PlayerConfig playerConfig) {
        this.context = context;
        this.config = playerConfig;
        TimedEventScheduler splitter = new TimedEventScheduler((byte) 14);
        this.errorHandler = splitter;
        this.player = new LazyValue(new ExoPlayerFactory(this));
    }

    public final ExoPlayer getPlayer() {
        return (ExoPlayer) this.player.getValue();
    }

    public final PlaybackProgress getProgress() {
        Object progressCompanion = PlaybackProgress.Companion;
        TimeSpanCompanion timeSpanCompanion = TimeSpan.Companion;
        // Current and buffered positions are read in milliseconds and converted to durations
        // before being packed with the positionState value.
        return new PlaybackProgress(CommonUtils.toDuration(((AudioSessionPlayer) getPlayer()).getCurrentPosition(), DurationUnit.MILLISECONDS), CommonUtils.toDuration(((AudioSessionPlayer) getPlayer()).getBufferedPosition(), DurationUnit.MILLISECONDS), this.positionState != null ? this.positionState.rawValue : 0L);
    }

    public final void replay() {
        // State 4 is Player.STATE_ENDED. The position is reset to the start only then, so a paused
        // item resumes where it stopped.
        if (((AudioSessionPlayer) getPlayer()).getPlaybackState() == 4) {
            ((PlayerBase) getPlayer()).seekTo(0L);
        }
        ((PlayerBase) getPlayer()).setPlayWhenReady(true);
    }

    public final void setMediaItem(QueueEntry request) {
        PlaybackStreamInfo streamInfo = MediaItemData.streamInfoOf(request);
        if (streamInfo == null) {
            // A request without stream info goes to Checks.fail, and no media item is built for
            // it.
            Checks.fail("Required value was null.");
            return;
        }
        MediaItemBuilder builder = new MediaItemBuilder();
        builder.tag = request;
        // The media ID comes from the stream info's hash code, so stream infos with equal hash
        // codes share an ID; a null url leaves the item without a URI.
        builder.mediaId = String.valueOf(streamInfo.hashCode());
        builder.uri = streamInfo.url != null ? Uri.parse(streamInfo.url) : null;
        MediaItem mediaItem = builder.build();
        // Keeps the playlist short by dropping the oldest items
        while (((PlayerBase) getPlayer()).getTimeline().getWindowCount() > 9) {
            ((PlayerBase) getPlayer()).removeMediaItem(0);
        }
        PlayerBase basePlayer = (PlayerBase) getPlayer();
        // Replaces the playlist with the single new item, then prepare starts loading it.
        basePlayer.setMediaItems(ListUtils.of(mediaItem));
        ((AudioSessionPlayer) getPlayer()).prepare();
    }

    public final void seekTo(long position) {
        // Command 5 is Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM. An unseekable item only produces
        // a warning, and the seek is still sent in milliseconds.
        if (!((PlayerBase) getPlayer()).isCommandAvailable(5) || !((PlayerBase) getPlayer()).isCurrentItemSeekable()) {
            AppLogger.instance.warn("Trying to seek but ExoPlayer doesn't support it for the current item", new Object[0]);
        }
        ((PlayerBase) getPlayer()).seekTo(TimeSpan.toMillis(position));
    }

    public final void attachSubtitleView(SubtitleContainer container) {
        ViewGroup viewGroup = null;
        if (container != null) {
            // The view is created on first attach and reused afterwards. The overlay is added only
            // when the config enables it, and only at creation.
            if (this.subtitleView == null) {
                SubtitleView newSubtitleView = new SubtitleView(container.getContext());
                if (this.config.subtitleOverlayEnabled) {
                    newSubtitleView.addView(new SubtitleOverlayView(Objects.requireNonNull(container.getContext()), (SubtitleController) this.subtitleStyle.getValue()));
                }
                this.subtitleView = newSubtitleView;
            }
            // A new player screen shows before the old one goes: the view moves from the old one's frame.
            if (this.subtitleView.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.subtitleView.getParent()).removeView(this.subtitleView);
            }
            container.addView(this.subtitleView);
            return;
        }
        // A null container detaches the view from whatever ViewGroup holds it and forgets it, so
        // the next attach builds a fresh view.
        if (this.subtitleView != null) {
            ViewParent parent = this.subtitleView.getParent();
            if (parent instanceof ViewGroup) {
                viewGroup = (ViewGroup) parent;
            }
            if (viewGroup != null) {
                viewGroup.removeView(this.subtitleView);
            }
            this.subtitleView = null;
        }
    }

    public final void setVideoSurfaceView(PlaybackSurfaceLayout playbackSurfaceLayout) {
        ((AudioSessionPlayer) getPlayer()).setVideoSurfaceView(playbackSurfaceLayout != null ? playbackSurfaceLayout.getSurface() : null);
    }

    public final void stopAndReset() {
        ((AudioSessionPlayer) getPlayer()).stop();
        // Clears the current item after stopping so no stale entry remains.
        this.currentItem = null;
    }
}
