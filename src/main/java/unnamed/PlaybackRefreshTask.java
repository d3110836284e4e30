package unnamed;

import java.time.Instant;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;

/**
 * The action byte picks the step to run; every step needs the lifecycle to be at least STARTED.
 */
public final class PlaybackRefreshTask implements Runnable {
    public final byte action;
    public final ItemDetailFragment owner;

    public PlaybackRefreshTask(ItemDetailFragment owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte action = this.action;
        boolean shouldRefresh = true;
        ItemDetailFragment fragment = this.owner;
        switch (action) {
            case 0:
                if (fragment.lifecycleRegistry.state.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                    fragment.update(fragment.lastData);
                    return;
                }
                return;
            case 1:
                final LazyValue2 cachedItem = fragment.cachedItem;
                if (fragment.lifecycleRegistry.state.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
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
                            if (type == baseItemKind) {
                                logTree.info("Re-loading after new episode playback", new Object[0]);
                                fragment.reloadItem(item.getId());
                                ((CachedItem) cachedItem.getValue()).item = null;
                                return;
                            }
                        }
                        logTree.info("Updating info after playback", new Object[0]);
                        OptionPicker.launchItemRefresh(fragment, fragment.item.getId(), new ItemRefreshCallback(this, (byte) 5));
                        return;
                    }
                    return;
                }
                return;
            default:
                if (fragment.lifecycleRegistry.state.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                    DetailRowViewHolder detailRowViewHolder = fragment.detailsPresenter.viewHolder;
                    if (detailRowViewHolder != null) {
                        BaseItemDto currentItem = fragment.item;
                        // The condition comes down to a non-null run time.
                        if (currentItem != null && ((fragment.item.getRunTimeTicks() != null && fragment.item.getRunTimeTicks().longValue() > 0) || fragment.item.getRunTimeTicks() != null)) {
                            String infoText = fragment.buildInfoText();
                            detailRowViewHolder.detailRow.getBinding().infoText.setText(infoText);
                            // Re-posts itself every 15 s. Any failed check ends the loop, because
                            // nothing posts it again.
                            fragment.handler.postDelayed(this, 15000L);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
