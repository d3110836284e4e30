/*
 * Dispatches a click by the owner's type first and then by kind: a MusicPlayerFragment's kinds act
 * on its PlaybackManager, a DetailRowFragment plays its items, and any other owner is handled as
 * an ItemDetailFragment. The listener keeps only the owner and kind and reads the owner's state at
 * click time, so it sees items loaded after it was made.
 */
package unnamed;

import android.view.View;

import org.jellyfin.sdk.model.api.MediaType;

/**
 * The click listener of a screen's buttons; kind says which: ItemDetailFragment's 0 plays its whole
 * list and 1 plays it shuffled, and so do DetailRowFragment's; MusicPlayerFragment's 1 is favourite, 3, 4 and 7 are previous, next
 * and play/pause, 5 shuffle and 6 repeat (the files hold none of these actions' bodies; they act on
 * the audio session and the server as its other screens do), 0 and 2 rewind and fast-forward the
 * song by the player's own steps, and 8 (more) opens the song's item menu, which the screen keeps
 * to close it.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Must be a MusicPlayerFragment, a DetailRowFragment or an ItemDetailFragment; any other type
     * fails the cast at the end of onClick with ClassCastException.
     */
    public final Object owner;
    public final byte kind;

    public ButtonClickListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner instanceof MusicPlayerFragment) {
            // Fetched before the kind is checked, so even favourite and menu clicks resolve the
            // playback view model.
            PlaybackManager playback = (PlaybackManager) ((MusicPlayerFragment) this.owner).playbackViewModel.getValue();
            if (this.kind == 1) {
                new FavoriteSongToggle((MusicPlayerFragment) this.owner).toggle();
            } else if (this.kind == 5) {
                playback.toggleShuffle();
            } else if (this.kind == 6) {
                playback.toggleRepeat();
            } else if (this.kind == 3) {
                playback.previous();
            } else if (this.kind == 4) {
                playback.next();
            } else if (this.kind == 0) {
                playback.player.seekBack();
            } else if (this.kind == 2) {
                playback.player.seekForward();
            } else if (this.kind == 7) {
                playback.playPause();
            } else if (this.kind == 8 && ((MusicPlayerFragment) this.owner).currentItem != null) {
                MusicPlayerFragment fragment = (MusicPlayerFragment) this.owner;
                fragment.popupMenu = ((ItemContextMenuHelper) fragment.userViewModel.getValue()).createContextMenu(new SongItem(fragment.currentItem), fragment.currentItem.getUserData(), fragment.requireActivity());
            }
            // Music kinds outside 0 to 8 match no branch and do nothing.
            return;
        }
        if (this.owner instanceof DetailRowFragment) {
            // An album's or a playlist's list plays from its start, or shuffled (1); songs then show
            // on the now-playing screen, as the files open it once they have queued songs
            // (ItemSelectionHandler); videos open their own player (PlaybackLauncher).
            DetailRowFragment fragment = (DetailRowFragment) this.owner;
            // Kind 0 plays the list in order from index 0; every other kind goes to
            // PlaybackLauncher instead.
            if (this.kind == 0) {
                fragment.playItems(fragment.items, 0);
            } else {
                ((PlaybackLauncher) Injection.get(PlaybackLauncher.class)).launch(fragment.requireContext(), fragment.items, 0, false, 0, true);
            }
            // Only the first item's media type is checked, so a list that starts with a song opens
            // the now-playing screen whichever kind was clicked.
            if (MediaType.AUDIO.equals(fragment.items.get(0).getMediaType())) {
                ((Navigator) fragment.navigationRepository.getValue()).navigate(NavigationRoutes.NOW_PLAYING);
            }
            return;
        }
        // Every kind other than 0 plays shuffled, so a kind 2 here would shuffle too.
        switch (this.kind) {
            case 0:
                ((ItemDetailFragment) this.owner).playItems(0, ((ItemDetailFragment) this.owner).items, false);
                return;
            default:
                ((ItemDetailFragment) this.owner).playItems(0, ((ItemDetailFragment) this.owner).items, true);
        }
    }
}
