/*
 * Rebuilds the queue row from scratch on each update. Any row shown before is removed from the
 * list first. If the player's queue has items, a new adapter gets one song item per queue entry.
 * The new row built on that adapter goes in at position 0, and the whole list is reported as
 * changed.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * The home screen's audio queue row: while the audio player holds a queue, the row of its items
 * stands first on the rows list (the home screen's current row when selected); when the queue is
 * empty the row is taken off.
 */
public final class AudioQueueRowUpdater {
    public final HomeFragment fragment;
    /** The row while it is shown, else null. */
    public MenuDisplayRequest row;

    public AudioQueueRowUpdater(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final void update(Context context, FragmentList rows) {
        PlaybackManager manager = (PlaybackManager) this.fragment.eventBus.getValue();
        List queue = ((TimeIntervalLimit) manager.queueState.getValue()).items;
        if (this.row != null) {
            // indexOf compares by equals; if the row is already gone, position is -1 and the list
            // is left untouched.
            int position = rows.items.indexOf(this.row);
            if (position >= 0) {
                rows.items.remove(position);
                // The range notices are the list's own (protected); a full change tells the same.
                rows.notifyDataSetChanged();
            }
            // The row is cleared even when it was not found, so an empty queue never leaves a
            // reference behind.
            this.row = null;
        }
        if (queue.isEmpty()) {
            return;
        }
        MutableItemAdapter adapter = new MutableItemAdapter(new DimensionSpec(126, true));
        for (Object item : queue) {
            adapter.items.add(new SongItem((BaseItemDto) item));
        }
        adapter.totalCount = queue.size();
        this.row = new MenuDisplayRequest(new MenuHeader(context.getString(R.string.current_queue), 0), adapter);
        adapter.rowsAdapter = rows;
        adapter.row = this.row;
        rows.items.add(0, this.row);
        rows.notifyDataSetChanged();
    }
}
