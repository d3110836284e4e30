/*
 * Builds a Jellyfin PlaybackProgressInfo from the item, the player state's audio and subtitle
 * indexes and a playback snapshot. It then launches a ReportProgressTask in the scope of the
 * host's owner, on the IO dispatcher. reportProgress is report with kind 1, and the kind is passed
 * unchanged to the task. Seeking is marked possible only for a positive duration. The media source
 * id and live stream id stay null when the snapshot has no media source.
 */
package unnamed;

import java.util.UUID;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.NonCancellable;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.api.PlaybackOrder;
import org.jellyfin.sdk.model.api.PlaybackProgressInfo;
import org.jellyfin.sdk.model.api.RepeatMode;

public final class PlaybackReporter {
    public final CachedItem cachedItem;
    public final Dispatcher2 dispatcher;

    public PlaybackReporter(CachedItem cachedItem, Dispatcher2 dispatcher) {
        this.cachedItem = cachedItem;
        this.dispatcher = dispatcher;
    }

    public final void reportProgress(PlayerHost host, PlaybackState state, BaseItemDto item, PlaybackSnapshot snapshot, long positionTicks, boolean paused) {
        report(host, state, item, snapshot, positionTicks, paused, (byte) 1);
    }

    /**
     * The same report as the start of playback (kind 0), its progress (1) or its stop (2), by
     * ReportProgressTask's kinds.
     */
    public final void report(PlayerHost host, PlaybackState state, BaseItemDto item, PlaybackSnapshot snapshot, long positionTicks, boolean paused, byte kind) {
        UUID itemId = item.getId();
        Long duration = snapshot.duration;
        long durationValue;
        // A null duration counts as 0, so a null or 0 duration gives canSeek false and 600000000
        // gives true.
        if (duration != null) {
            durationValue = duration;
        } else {
            durationValue = 0L;
        }

        boolean canSeek;
        if (durationValue > 0L) {
            canSeek = true;
        } else {
            canSeek = false;
        }

        String mediaSourceId = null;
        MediaSourceInfo mediaSource = snapshot.mediaSource;
        String liveStreamId = null;
        if (mediaSource != null) {
            liveStreamId = mediaSource.getLiveStreamId();
        }

        // The snapshot's media source is read again before its id is taken, and a null source
        // leaves mediaSourceId null.
        mediaSource = snapshot.mediaSource;
        if (mediaSource != null) {
            mediaSourceId = mediaSource.getId();
        }

        Integer audioIndex = state.getAudioStreamIndex();
        Integer subtitleIndex = state.getSubtitleStreamIndex();
        // Repeat mode and playback order are fixed to none and default, paused comes from the
        // caller, positionTicks is boxed, and the play method and session id come from the
        // snapshot.
        PlaybackProgressInfo info = new PlaybackProgressInfo(canSeek, null, itemId, null, mediaSourceId, audioIndex, subtitleIndex, paused, false, Long.valueOf(positionTicks), null, null, null, null, snapshot.playMethod, liveStreamId, snapshot.sessionId, RepeatMode.REPEAT_NONE, PlaybackOrder.DEFAULT, null, null, 1588234, null);
        CoroutineScope scope = LifecycleScopes.scopeOf(host.getOwner());
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Not cancellable: the report still reaches the server when the screen closes meanwhile.
        CoroutineContext extra = NonCancellable.INSTANCE;
        // The context joins the IO dispatcher with NonCancellable. The task receives the item, the
        // position, this reporter, the built info and the kind.
        CoroutineLauncher.launch(scope, ItemImageUtils.combine(Dispatchers.getIO(), extra), null, new ReportProgressTask(item, positionTicks, this, info, null, kind), 2);
    }
}
