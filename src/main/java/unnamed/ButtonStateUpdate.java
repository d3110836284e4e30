/*
 * Sets the now-playing screen's buttons in one pass: the play icon from the playing flag given at
 * construction, and repeat, shuffle and favourite from PlaybackManager at the time it runs. As a
 * Runnable it can be posted to run on the views' thread.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * Shows the playing state on the now-playing screen's play/pause button (kind 1): the pause icon
 * while it plays, else the play icon; and whether repeat, shuffle and the song's favourite are on.
 */
public final class ButtonStateUpdate implements Runnable {
    public final MusicPlayerFragment fragment;
    public final boolean playing;
    public final byte kind;

    public ButtonStateUpdate(MusicPlayerFragment fragment, boolean playing, byte kind) {
        this.fragment = fragment;
        this.playing = playing;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.fragment.playButton.setImageResource(this.playing ? R.drawable.ic_pause : R.drawable.ic_play);
        // The toggles show as activated while they are on.
        PlaybackManager playback = (PlaybackManager) this.fragment.playbackViewModel.getValue();
        this.fragment.repeatButton.setActivated(playback.isRepeating());
        this.fragment.shuffleButton.setActivated(playback.isShuffled());
        BaseItemDto item = playback.getCurrentItem();
        // A missing current item or missing user data shows favourite as off.
        this.fragment.favoriteButton.setActivated(item != null && item.getUserData() != null && item.getUserData().isFavorite());
    }
}
