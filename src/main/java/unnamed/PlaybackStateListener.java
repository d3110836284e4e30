package unnamed;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * What a screen does when the audio session changes (PlaybackManager's listeners), by kind:
 * 2 is ItemDetailFragment, whose list marks the song that plays.
 */
public final class PlaybackStateListener {
    public final Object owner;
    public final byte kind;

    public PlaybackStateListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void onPlaybackStateChange(PlayerState2 state, BaseItemDto item) {
        ItemDetailFragment fragment = (ItemDetailFragment) this.owner;
        // Paused or stopped, no row is marked.
        fragment.itemList.updatePlaying(state == PlayerState2.PLAYING ? item : null);
    }

    /** onPlaybackStateChange under the name ItemDetailFragment calls. */
    public final void notifyState(PlayerState2 state, BaseItemDto item) {
        onPlaybackStateChange(state, item);
    }
}
