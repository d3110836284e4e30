package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * The screens' front for the audio session: the queue that plays, its current item, play/pause and
 * skipping, and the listeners that the screens register while they show (now playing, the item
 * lists). Every change is told to each listener as a state and the current item.
 */
public class PlaybackManager {
    public final Session session;
    /** The session's queue state; PlaybackQueues.of reads the queue from it. */
    public final MutableStateFlow queueState;
    public final ArrayList<AudioEventListener> listeners = new ArrayList<>();

    public PlaybackManager(Session session) {
        this.session = session;
        this.queueState = session.queue;
    }

    public final void addListener(AudioEventListener listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(AudioEventListener listener) {
        this.listeners.remove(listener);
    }

    public final boolean isPlaying() {
        return ((Boolean) this.session.playing.getValue()).booleanValue();
    }

    public final BaseItemDto getCurrentItem() {
        return ((TimeIntervalLimit) this.queueState.getValue()).currentItem();
    }

    /** The item at the queue's position: getCurrentItem under the name some screens call. */
    public final BaseItemDto position() {
        return getCurrentItem();
    }

    /** Replaces the queue with items and plays from index. */
    public final void play(List<BaseItemDto> items, int index) {
        this.queueState.setValue(new TimeIntervalLimit(new ArrayList<>(items), index));
        this.session.playing.setValue(Boolean.valueOf(getCurrentItem() != null));
        notifyState();
        // The home screen shows the audio queue as a row while there is one.
        for (AudioEventListener listener : new ArrayList<>(this.listeners)) {
            listener.onQueueStatusChanged(!items.isEmpty());
        }
    }

    /** Nothing to play or pause while the queue is empty. */
    public final void playPause() {
        if (getCurrentItem() == null) {
            return;
        }
        this.session.playing.setValue(Boolean.valueOf(!isPlaying()));
        notifyState();
    }

    public final void togglePlayPause() {
        playPause();
    }

    public final void next() {
        moveBy(1);
    }

    public final void previous() {
        moveBy(-1);
    }

    /** Past either end of the queue the position stays where it is. */
    private void moveBy(int step) {
        TimeIntervalLimit queue = (TimeIntervalLimit) this.queueState.getValue();
        int index = ((Number) queue.position.current.getValue()).intValue() + step;
        if (index < 0 || index >= queue.getSize()) {
            return;
        }
        queue.position.current.setValue(index);
        notifyState();
    }

    private void notifyState() {
        PlayerState2 state = isPlaying() ? PlayerState2.PLAYING : getCurrentItem() != null ? PlayerState2.PAUSED : PlayerState2.IDLE;
        BaseItemDto item = getCurrentItem();
        // A copy, since a listener may remove itself while it is told.
        for (AudioEventListener listener : new ArrayList<>(this.listeners)) {
            listener.onPlaybackStateChange(state, item);
        }
    }
}
