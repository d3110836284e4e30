package unnamed;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * Hears the audio session's events (PlaybackManager's listeners): progress, state, the queue
 * replaced, and the queue's having items or not. A listener that hears only the state (the item
 * lists' PlaybackStateListener) leaves the others as they are here, unheard.
 */
public interface AudioEventListener {
    default void onProgress(long position, long duration) {
    }

    void onPlaybackStateChange(PlayerState2 state, BaseItemDto item);

    default void onQueueReplaced() {
    }

    default void onQueueStatusChanged(boolean hasQueue) {
    }
}
