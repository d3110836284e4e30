package unnamed;

import java.time.Instant;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;

/**
 * The details screen's runnables (their owner is the details screen, ItemFragment). The action
 * byte picks the step to run; every step needs the lifecycle to be at least STARTED.
 */
public final class PlaybackRefreshTask implements Runnable {
    public final byte action;
    public final ItemFragment owner;

    public PlaybackRefreshTask(ItemFragment owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte action = this.action;
        boolean shouldRefresh = true;
        ItemFragment fragment = this.owner;
        switch (action) {
            case 0:
                if (fragment.lifecycleRegistry.state.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                    fragment.update(fragment.lastData);
                    return;
                }
                return;
            case 1:
                // The refresh after playback moved to AfterPlaybackRefresh, which runs it.
                new AfterPlaybackRefresh(fragment).run();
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
