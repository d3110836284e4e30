/*
 * Runs one deferred step on a details fragment, picked by the action byte. 0 starts playback when
 * a play is pending, 1 seeks to the index SeekHelper derives from its current value, and any other
 * value seeks to the chapter containing the current playback position. Both seeking steps run only
 * when the fragment's lifecycle is at least STARTED, seek only to indexes above zero, and then set
 * initialSeekDone.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.ChapterInfo;

public final class ChapterSeekTask implements Runnable {
    public final byte action;
    public final DetailFragment owner;

    public ChapterSeekTask(DetailFragment detailFragment, byte action) {
        this.action = action;
        this.owner = detailFragment;
    }

    @Override
    public final void run() {
        byte action = this.action;
        int i;
        DetailFragment detailFragment = this.owner;
        switch (action) {
            case 0:
                if (detailFragment.playPending) {
                    detailFragment.playerController.play();
                    return;
                }
                break;
            case 1:
                if (detailFragment.lifecycleRegistry.state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                    int index = SeekHelper.toIndex(SeekHelper.getCurrent());
                    if (index > 0) {
                        detailFragment.playerAdapter.seekTo(index);
                    }
                    detailFragment.initialSeekDone = true;
                    return;
                }
                break;
            default:
                LazyValue2 lazyValue2 = detailFragment.playbackViewModel;
                if (detailFragment.lifecycleRegistry.state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                    BaseItemDto item = ((PlaybackViewModel) lazyValue2.getValue()).controller.getCurrentItem();
                    // The position is scaled by 10000 to compare with chapter start ticks; a
                    // position of 90,000 becomes 900,000,000.
                    long positionTicks = ((PlaybackViewModel) lazyValue2.getValue()).controller.getCurrentPosition() * 10000;
                    Long valueOf = Long.valueOf(positionTicks);
                    AppLogger.tree.debug("*** looking for chapter at pos: %d", valueOf);
                    i = 0;
                    if (item.getChapters() != null) {
                        // i counts the chapters whose start is at or before the position.
                        for (ChapterInfo chapterInfo : item.getChapters()) {
                            AppLogger.tree.debug("*** chapter %d has pos: %d", Integer.valueOf(i), chapterInfo.getStartPositionTicks());
                            if (chapterInfo.getStartPositionTicks() > positionTicks) {
                                break;
                            }
                            i++;
                        }
                    }
                    // The chapter containing the position is the one before the first later start
                    i--;
                    // Chapters starting at 0, 500 and 900 with position 600 stop the loop at i =
                    // 2, which gives chapter 1. No chapters give -1, and then no seek happens.
                    if (i > 0) {
                        detailFragment.playerAdapter.seekTo(i);
                    }
                    detailFragment.initialSeekDone = true;
                    return;
                }
                break;
        }
    }
}
