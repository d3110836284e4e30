/*
 * Runs when the details screen resumes after playback and decides what to do with its item:
 * refresh it, reload another episode, or nothing. The decision uses the cached playback event time
 * and the screen's lastRefresh.
 */
package unnamed;

import java.time.Instant;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;

/**
 * The details screen's refresh after playback, posted when it resumes: PlaybackRefreshTask's kind
 * 1, moved here unchanged (that file hands it on and stays out for its other kinds). Its owner,
 * named ItemDetailFragment there (the favourite songs screen's name in other files), is the
 * details screen, ItemFragment; its lifecycle is the screen's own (f0). The step needs the
 * lifecycle to be at least STARTED.
 */
public final class AfterPlaybackRefresh implements Runnable {
    public final ItemFragment owner;

    public AfterPlaybackRefresh(ItemFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Starts true; only the skip test below clears it.
        boolean shouldRefresh = true;
        ItemFragment fragment = this.owner;
        final LazyValue2 cachedItem = fragment.cachedItem;
        // Below STARTED the run does nothing at all, not even logging.
        if (fragment.f0.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
            Instant instant = ((CachedItem) cachedItem.getValue()).createdAt;
            Object[] objArr = {Instant.now().toEpochMilli(), instant, fragment.lastRefresh.toEpochMilli()};
            LogTree logTree = AppLogger.tree;
            logTree.debug("current time %s last playback event time %s last refresh time %s", objArr);
            // Refresh is skipped when there is no event time, when the event is no newer
            // than the last refresh and at least 2000 ms old, or for a music artist. A
            // recent or newer event therefore refreshes.
            if (instant == null || ((!instant.isAfter(fragment.lastRefresh) && Instant.now().toEpochMilli() - instant.toEpochMilli() >= 2000) || fragment.item.getType() == BaseItemKind.MUSIC_ARTIST)) {
                shouldRefresh = false;
            }
            if (shouldRefresh) {
                BaseItemDto item = ((CachedItem) cachedItem.getValue()).item;
                // Playing a different episode reloads that episode instead of refreshing
                // this one. Clearing the cached item stops the next run from reloading
                // again.
                if (fragment.item.getType() == BaseItemKind.EPISODE && item != null && !fragment.item.getId().equals(item.getId())) {
                    BaseItemKind type = item.getType();
                    BaseItemKind baseItemKind = BaseItemKind.EPISODE;
                    // The played item must also be an episode; otherwise the current item is
                    // refreshed instead.
                    if (type == baseItemKind) {
                        logTree.info("Re-loading after new episode playback", new Object[0]);
                        fragment.reloadItem(item.getId());
                        ((CachedItem) cachedItem.getValue()).item = null;
                        return;
                    }
                }
                logTree.info("Updating info after playback", new Object[0]);
                // The refresh result comes back through RefreshedItemCallback, which holds this
                // task.
                OptionPicker.launchItemRefresh(fragment, fragment.item.getId(), new RefreshedItemCallback(this));
                return;
            }
            return;
        }
    }
}
