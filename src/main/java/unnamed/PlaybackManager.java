/*
 * Keeps the session's queue state and the media3 player in step. play and addItems write a new
 * queue state together with the matching media items, and the player's listener writes the current
 * index back as songs change. The playing flag lives in the session and is set only through
 * setPlaying from the player's callbacks; setPlaying also starts or stops a one-second progress
 * tick on a handler bound to the player's looper. notifyState works out PLAYING, PAUSED or IDLE,
 * renews the session's current entry when the song's id changes, and tells every registered
 * listener.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * The screens' front for the audio session: the queue that plays on the real player (one media
 * item per song, from the server's audio stream), its current item, play/pause and skipping, and
 * the listeners that the screens register while they show (now playing, the item lists, home). Every
 * change, the player's own too (a song ends and the next begins), is told to each listener as a
 * state and the current item.
 */
public class PlaybackManager {
    public final Session session;
    /** The session's queue state; PlaybackQueues.of reads the queue from it. */
    public final MutableStateFlow queueState;
    public final Player player;
    public final ApiClient api;
    /**
     * Listeners are told in the order they registered. A listener added twice is told twice, and
     * removeListener drops only its first copy.
     */
    public final ArrayList<AudioEventListener> listeners = new ArrayList<>();
    /** Tells the position each second while a song plays, on the player's thread. */
    private final Handler progressHandler;
    /**
     * Posts itself again only while playing, so after a pause the loop stops after at most one
     * more tick. setPlaying removes any pending tick, so no more than one is ever waiting.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            notifyProgress();
            if (isPlaying()) {
                progressHandler.postDelayed(this, 1000L);
            }
        }
    };

    public PlaybackManager(Session session, Player player, ApiClient api) {
        this.session = session;
        this.queueState = session.queue;
        this.player = player;
        this.api = api;
        // Bound to the player's application looper, so each tick runs on the thread where the
        // player may be called.
        this.progressHandler = new Handler(player.getApplicationLooper());
        // The player tells its changes on its own thread (the main one) as they happen, those that
        // the calls below make included.
        player.addListener(new Player.Listener() {
            // Moves the queue's position to the player's current index whatever caused the move (a
            // skip, a song's end or a new item list), then tells the listeners.
            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                ((TimeIntervalLimit) queueState.getValue()).position.current.setValue(player.getCurrentMediaItemIndex());
                notifyState();
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                // An ended player counts as not playing even while playWhenReady is still true, so
                // the tick stops and the state shows as paused at the end.
                setPlaying(playWhenReady && player.getPlaybackState() != Player.STATE_ENDED);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // The queue's last song ended, or the player plays again after its end.
                setPlaying(player.getPlayWhenReady() && playbackState != Player.STATE_ENDED);
                // Ready, the song's duration is known.
                notifyProgress();
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                // A seek or skip makes the position jump; listeners get the new position at once
                // instead of at the next tick.
                notifyProgress();
            }
        });
    }

    public final void addListener(AudioEventListener listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(AudioEventListener listener) {
        this.listeners.remove(listener);
    }

    public final boolean isPlaying() {
        // Reads the session flag that setPlaying writes, not the player.
        return ((Boolean) this.session.playing.getValue()).booleanValue();
    }

    public final BaseItemDto getCurrentItem() {
        return ((TimeIntervalLimit) this.queueState.getValue()).currentItem();
    }

    /** The item at the queue's position: getCurrentItem under the name some screens call. */
    public final BaseItemDto position() {
        return getCurrentItem();
    }

    /** Replaces the queue with items and plays from index, startMs milliseconds into it. */
    public final void play(List<BaseItemDto> items, int index, long startMs) {
        // The queue state gets its own copy of items, so later changes the caller makes don't
        // reach it, and index becomes its position.
        this.queueState.setValue(new TimeIntervalLimit(new ArrayList<>(items), index));
        // Media items are built in the same order as the queue, so the player's item index and the
        // queue's position agree.
        this.player.setMediaItems(mediaItems(items), index, startMs);
        this.player.prepare();
        this.player.play();
        // onQueueStatusChanged reports whether anything is queued; an empty list gives false.
        for (AudioEventListener listener : new ArrayList<>(this.listeners)) {
            listener.onQueueReplaced();
            listener.onQueueStatusChanged(!items.isEmpty());
        }
        notifyState();
    }

    /** Adds items at the end of the queue; to an empty queue, they play. */
    public final void addItems(List<BaseItemDto> items) {
        TimeIntervalLimit queue = (TimeIntervalLimit) this.queueState.getValue();
        // An empty queue starts over at the first added song, from its beginning.
        if (queue.getSize() == 0) {
            play(items, 0, 0L);
            return;
        }
        ArrayList<BaseItemDto> all = new ArrayList<>(queue.items);
        all.addAll(items);
        // A new queue state keeps the same position, since the current song doesn't move. For
        // example, position 2 of 5 plus 3 songs is position 2 of 8.
        this.queueState.setValue(new TimeIntervalLimit(all, ((Number) queue.position.current.getValue()).intValue()));
        // The same songs are added to the end of the player's list, so the indexes on both sides
        // stay aligned.
        this.player.addMediaItems(mediaItems(items));
        for (AudioEventListener listener : new ArrayList<>(this.listeners)) {
            // notifyState isn't called here, because neither the current song nor the play state
            // has changed.
            listener.onQueueStatusChanged(true);
        }
    }

    /** Nothing to play or pause while the queue is empty. */
    public final void playPause() {
        if (getCurrentItem() == null) {
            return;
        }
        // This branches on the session flag; the flag itself changes later, when the player's
        // callback reaches setPlaying.
        if (isPlaying()) {
            this.player.pause();
        } else {
            this.player.play();
        }
    }

    public final void togglePlayPause() {
        playPause();
    }

    /** Past either end of the queue the player stays where it is. */
    public final void next() {
        // The position update and the notice come from onMediaItemTransition, not from this
        // method.
        this.player.seekToNextMediaItem();
    }

    public final void previous() {
        this.player.seekToPreviousMediaItem();
    }

    /** The repeat button: the whole queue repeats, or no longer does. */
    public final void toggleRepeat() {
        // Any mode other than off counts as repeating. So one press while in repeat-one mode turns
        // repeat off; it doesn't switch to repeat-all.
        this.player.setRepeatMode(isRepeating() ? Player.REPEAT_MODE_OFF : Player.REPEAT_MODE_ALL);
        // The player listener above handles neither repeat nor shuffle changes, so these toggles
        // call notifyState themselves.
        notifyState();
    }

    public final boolean isRepeating() {
        return this.player.getRepeatMode() != Player.REPEAT_MODE_OFF;
    }

    /** The shuffle button: next and previous go through the queue in a random order, or in its own again. */
    public final void toggleShuffle() {
        this.player.setShuffleModeEnabled(!isShuffled());
        notifyState();
    }

    public final boolean isShuffled() {
        return this.player.getShuffleModeEnabled();
    }

    /** Puts a song's newer copy (the server's answer after a change of its user data) in the queue in place of the old one. */
    public final void replaceItem(BaseItemDto old, BaseItemDto item) {
        List<BaseItemDto> items = ((TimeIntervalLimit) this.queueState.getValue()).items;
        // indexOf finds the first element equal to old; if old appears more than once, later
        // copies keep the old value.
        int index = items.indexOf(old);
        if (index >= 0) {
            // Only the queue state's own list changes, in place; the player keeps the media item
            // it built, whose id and url come from the item id.
            items.set(index, item);
            // Listeners are told even when the replaced song isn't the current one.
            notifyState();
        }
    }

    /** One media item per song: the server's audio stream of it. */
    private List<MediaItem> mediaItems(List<BaseItemDto> items) {
        ArrayList<MediaItem> media = new ArrayList<>();
        for (BaseItemDto item : items) {
            // The url is built from the item's id alone, with the second argument left null.
            String url = ApiAccessors.videosApi(this.api).getAudioStreamUrl(item.getId(), null);
            media.add(new MediaItem.Builder().setMediaId(item.getId().toString()).setUri(url).build());
        }
        return media;
    }

    private void setPlaying(boolean playing) {
        // An unchanged value returns early, so repeated callbacks neither notify twice nor start a
        // second tick loop.
        if (playing == isPlaying()) {
            return;
        }
        this.session.playing.setValue(Boolean.valueOf(playing));
        notifyState();
        // The pending tick is removed first, so a pause stops the loop and a resume starts exactly
        // one.
        this.progressHandler.removeCallbacks(this.progressTick);
        if (playing) {
            this.progressHandler.post(this.progressTick);
        }
    }

    /** The song's position and duration, to each listener, once the duration is known. */
    private void notifyProgress() {
        long duration = this.player.getDuration();
        // The duration is C.TIME_UNSET while still unknown, for example before the song is
        // prepared. Nothing is sent then, not even the position.
        if (duration == C.TIME_UNSET) {
            return;
        }
        for (AudioEventListener listener : new ArrayList<>(this.listeners)) {
            listener.onProgress(this.player.getCurrentPosition(), duration);
        }
    }

    /** No file holds a radio (a queue that grows from a song), so the menu never offers it. */
    public final boolean canStartRadio() {
        return false;
    }

    private void notifyState() {
        // Playing comes first. Otherwise a current item means PAUSED and no item means IDLE; for
        // example, a queue whose last song ended is PAUSED, because that song is still current.
        PlayerState2 state = isPlaying() ? PlayerState2.PLAYING : getCurrentItem() != null ? PlayerState2.PAUSED : PlayerState2.IDLE;
        BaseItemDto item = getCurrentItem();
        // A new song gets a new entry; the same song (a newer copy of it too) keeps its entry.
        QueueEntry entry = (QueueEntry) this.session.currentEntry.getValue();
        BaseItemDto entryItem = entry != null ? QueueEntryKt.getBaseItem(entry) : null;
        // An empty queue clears the session's entry.
        if (item == null) {
            this.session.currentEntry.setValue(null);
        } else if (entryItem == null || !entryItem.getId().equals(item.getId())) {
            // The base item is set before the entry is published, so anyone reading currentEntry
            // never sees an entry with no item.
            entry = new QueueEntry();
            QueueEntryKt.setBaseItem(entry, item);
            this.session.currentEntry.setValue(entry);
        }
        // A copy, since a listener may remove itself while it is told.
        for (AudioEventListener listener : new ArrayList<>(this.listeners)) {
            listener.onPlaybackStateChange(state, item);
        }
    }
}
