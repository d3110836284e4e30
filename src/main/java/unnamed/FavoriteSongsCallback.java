/*
 * Receives the fetched list and rebuilds the fragment's items from it. Each song is passed to
 * itemList with its position and appended to a fresh ArrayList. If playback is running, the
 * fragment's playback listener is told PLAYING with the current item. The callback always returns
 * null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * ItemDetailFragment's songs, once fetched: they fill its list, and the song that plays is marked
 * (ActionDispatcher kind 28, moved here).
 */
public final class FavoriteSongsCallback implements Consumer {
    public final ItemDetailFragment target;

    public FavoriteSongsCallback(ItemDetailFragment target) {
        this.target = target;
    }

    @Override
    public final Object accept(Object arg) {
        int index = 0;
        PlayerState2 playerState2 = PlayerState2.PLAYING;
        ItemDetailFragment fragment = this.target;
        List list = (List) arg;
        Lazy settings = fragment.playbackManagerLazy;
        // An empty list leaves items and the playback state untouched.
        if (!list.isEmpty()) {
            // A new list replaces the old one, so songs from an earlier fetch are dropped.
            fragment.items = new ArrayList<>();
            for (BaseItemDto dto : (List<BaseItemDto>) list) {
                fragment.itemList.a(dto, index);
                fragment.items.add(dto);
                index++;
            }
            // The check runs once, after every song has been added.
            if (((PlaybackManager) settings.getValue()).isPlaying()) {
                fragment.playbackListener.onPlaybackStateChange(playerState2, ((PlaybackManager) settings.getValue()).getCurrentItem());
            }
        }
        return null;
    }
}
