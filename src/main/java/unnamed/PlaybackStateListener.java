/*
 * One listener class serves three screens and switches on kind. owner is cast to the screen that
 * kind names, so kind and owner must match or the cast fails. Any kind other than 0 or 1 is
 * treated as ItemDetailFragment.
 */
package unnamed;

import org.jellyfin.androidtv.ui.ItemListView;
import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * What a screen does when the audio session changes (PlaybackManager's listeners), by kind:
 * 0 is MusicPlayerFragment, which shows the current song and the play/pause state; 1 is
 * DetailRowFragment and 2 ItemDetailFragment, whose lists mark the song that plays. The
 * now-playing screen also shows the song's position and duration as they are told.
 */
public final class PlaybackStateListener implements AudioEventListener {
    public final Object owner;
    public final byte kind;

    public PlaybackStateListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPlaybackStateChange(PlayerState2 state, BaseItemDto item) {
        if (this.kind == 0) {
            ((MusicPlayerFragment) this.owner).updateMetadata();
            ((MusicPlayerFragment) this.owner).updateButtons();
            return;
        }
        // Kinds 1 and 2 share this list update; for example, pausing the song that is shown clears
        // its mark.
        ItemListView list = this.kind == 1 ? ((DetailRowFragment) this.owner).itemList : ((ItemDetailFragment) this.owner).itemList;
        // Paused or stopped, no row is marked.
        list.updatePlaying(state == PlayerState2.PLAYING ? item : null);
    }

    @Override
    public final void onProgress(long position, long duration) {
        // Only kind 0 shows progress; the list screens ignore it. The text is the position, a
        // slash, then the duration, both formatted by formatRuntime.
        if (this.kind == 0) {
            ((MusicPlayerFragment) this.owner).durationText.setText(RuntimeFormat.formatRuntime(position) + " / " + RuntimeFormat.formatRuntime(duration));
        }
    }

    /** onPlaybackStateChange under the name ItemDetailFragment calls. */
    public final void notifyState(PlayerState2 state, BaseItemDto item) {
        // Passes the same arguments through, so the result is the same.
        onPlaybackStateChange(state, item);
    }
}
