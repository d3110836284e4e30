/*
 * Runs when an album's or a playlist's items arrive and fills DetailRowFragment with them. It sets
 * the title, rebuilds the fragment's item list and adds each item to the list view. If playback is
 * already running, it reports the current item as playing so that its row is marked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * An album's or a playlist's items, once loaded (ItemLoadCoroutine): the screen takes the item's
 * name as its title and lists them, marking the one that plays (ActionDispatcher kind 13, moved
 * here; the backdrop that it then picks stays there, its background service being in no file).
 */
public final class ItemListCallback implements Consumer {
    public final DetailRowFragment target;

    public ItemListCallback(DetailRowFragment target) {
        this.target = target;
    }

    @Override
    public final Object accept(Object arg) {
        int index = 0;
        PlayerState2 playerState2 = PlayerState2.PLAYING;
        DetailRowFragment fragment = this.target;
        List list = (List) arg;
        LazyValue2 settings = fragment.playbackManager;
        fragment.titleText.setText(fragment.item.getName());
        // Names longer than 32 characters get a fixed text size of 32.
        if (fragment.item.getName().length() > 32) {
            fragment.titleText.setTextSize(32.0F);
        }
        // An empty list leaves the fragment's earlier items and its list view untouched and skips
        // the playing check.
        if (!list.isEmpty()) {
            // A fresh list replaces the earlier one and keeps the rows' order.
            fragment.items = new ArrayList<>();
            for (BaseItemDto dto : (List<BaseItemDto>) list) {
                // Each item is added at its position in the list, starting at 0.
                fragment.itemList.a(dto, index);
                fragment.items.add(dto);
                index++;
            }
            // The listener is told only when something plays, with PLAYING and the manager's
            // current item, as if the state had just changed.
            if (((PlaybackManager) settings.getValue()).isPlaying()) {
                fragment.playbackListener.onPlaybackStateChange(playerState2, ((PlaybackManager) settings.getValue()).getCurrentItem());
            }
        }
        return null;
    }
}
