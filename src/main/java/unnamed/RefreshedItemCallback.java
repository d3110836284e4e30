/*
 * Receives the item reloaded after playback and brings the owning ItemFragment up to date. It
 * stores the item and rebuilds the buttons. It then decides whether the resume button shows, what
 * it reads and whether it takes focus, and finally stamps the refresh time. A null item changes
 * nothing. The method always returns null, since only its effects matter.
 */
package unnamed;

import java.time.Instant;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;

/**
 * The details screen's item as loaded again after playback (AfterPlaybackRefresh): ActionDispatcher's
 * kind 5, moved here unchanged (that file hands it on and stays out). Its screen, named uo1 there,
 * is ItemFragment: L0 its item, q0 its resume button, D0 its last refresh; da2.x is
 * ItemFragment.canResume, gu4.d RuntimeFormat.formatRuntime, uo1.e0 ItemFragment.now. The screen's
 * focus fallback (g1, accepted by g55.j), its j0 and its played button (w0) are members that no
 * file holds: the buttons are shown anew instead (showButtons), which marks the item as it is now.
 */
public final class RefreshedItemCallback implements jp1 {
    public final AfterPlaybackRefresh task;

    public RefreshedItemCallback(AfterPlaybackRefresh task) {
        this.task = task;
    }

    @Override
    public final Object b(Object arg) {
        int gone = 8;
        AfterPlaybackRefresh task = this.task;
        BaseItemDto item = (BaseItemDto) arg;
        ItemFragment fragment = task.owner;
        if (item != null) {
            // Stored before showButtons and the checks below, which read it back through
            // fragment.item.
            fragment.item = item;
            fragment.showButtons(item);
            // Without a resume button, only the item, the buttons and the timestamp are updated.
            if (fragment.resumeButton != null) {
                // The play button gets focus for an unplayed series, or whenever canResume
                // holds for the item.
                boolean focusPlay = item.getType() == BaseItemKind.SERIES && !fragment.item.getUserData().getPlayed() || ItemFragment.canResume(fragment.item);
                // 0 and 8 are View.VISIBLE and View.GONE.
                fragment.resumeButton.setVisibility(focusPlay ? 0 : gone);
                // Text is set only when resuming is possible; otherwise the button keeps whatever
                // text it already had.
                if (ItemFragment.canResume(fragment.item)) {
                    // Ticks divided by 10000 gives milliseconds: 600,000,000 ticks gives
                    // 60,000 ms. ItemFragment.resumeOffsetMillis() is then subtracted.
                    fragment.resumeButton.setText(fragment.getString(2131886555,
                            RuntimeFormat.formatRuntime(fragment.item.getUserData().getPlaybackPositionTicks() / 10000L - ItemFragment.resumeOffsetMillis())));
                }
                // Focus moves only after visibility and text are set. A played series that
                // canResume rejects hides the button and leaves focus where it was.
                if (focusPlay) {
                    fragment.resumeButton.requestFocus();
                }
            }
            // The timestamp is updated only when an item arrived.
            fragment.lastRefresh = Instant.now();
        }
        return null;
    }
}
