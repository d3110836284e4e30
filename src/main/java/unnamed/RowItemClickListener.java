/*
 * On a click, reads the fragment's playback manager and its current queue. It finds the clicked
 * entry's server item in the queue's list and restarts that list from the position found.
 */
package unnamed;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

/** A click on the now-playing screen's queue row plays the queue from the clicked song. */
public final class RowItemClickListener implements OnItemViewClickedListener {
    public final MusicPlayerFragment fragment;
    public final byte kind;

    public RowItemClickListener(MusicPlayerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        PlaybackManager manager = (PlaybackManager) this.fragment.playbackViewModel.getValue();
        TimeIntervalLimit queue = (TimeIntervalLimit) PlaybackQueues.of(manager.queueState);
        // The row's entries are SongItems (QueueRowAdapter) over the queue's songs.
        int index = queue.items.indexOf(((RowItem) item).baseItem);
        // indexOf gives the first equal entry, so a song queued twice plays from its first place;
        // a song no longer in the queue gives -1 and the click does nothing.
        if (index >= 0) {
            manager.play(queue.items, index, 0);
        }
    }
}
