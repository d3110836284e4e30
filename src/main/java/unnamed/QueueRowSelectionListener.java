/*
 * When a card of the now-playing queue row is selected, this listener writes the card's place in
 * the queue and the queue length into the fragment's subtitle. The fragment is kept as an untyped
 * target and cast back on every event. The count is read from the same items list that
 * QueueRowAdapter refills, so it reflects the queue as last emitted.
 */
package unnamed;

import android.widget.TextView;

import androidx.leanback.widget.Row;

import java.util.ArrayList;

/**
 * The now-playing screen's queue row selection (MultiListener's kind 0, which hands on here): the
 * selected song's place in the queue row shows as "n | total" in the screen's subtitle text. The
 * row's entries are SongItems (MusicItem in the merged file) in a QueueRowAdapter (its ListHolder),
 * a FragmentList (its ItemListAdapter, leanback's ArrayObjectAdapter); the row is a leanback Row
 * (its ItemPayload).
 */
public final class QueueRowSelectionListener implements GridListener {
    public final Object target;

    public QueueRowSelectionListener(MusicPlayerFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void onEvent(GridItemData item, Object argument, GridItemFlags flags, Object payload) {
                Row options = (Row) payload;
                // Selecting any other kind of card leaves the subtitle as it was.
                if (argument instanceof SongItem) {
                    MusicPlayerFragment fragment = (MusicPlayerFragment) target;
                    // This requires the presenter's adapter to be a QueueRowAdapter; with any
                    // other adapter type this cast throws.
                    FragmentList list = (QueueRowAdapter) fragment.presenter.adapter;
                    TextView subtitleText = fragment.subtitleText;
                    SongItem musicItem = (SongItem) argument;
                    ArrayList items = list.items;
                    // 1-based position: the third of 10 shows "3 | 10". An item not in the list
                    // shows "0 | 10".
                    subtitleText.setText(items.indexOf(musicItem) + 1 + " | " + items.size());
                }
    }
}
