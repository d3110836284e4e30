/*
 * Shows a fixed list in a row: refresh rebuilds the adapter's items from the source list and
 * signals one change.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import androidx.leanback.widget.Presenter;

/**
 * A row's adapter over items that are already at hand (the recordings screen's upcoming timers):
 * refresh shows them, each as the row item the home rows show.
 */
public final class StaticItemsAdapter extends MutableItemAdapter {
    public final List source;

    public StaticItemsAdapter(Context context, List source, Presenter presenter, FragmentList rows) {
        super(presenter);
        this.source = source;
        this.rowsAdapter = rows;
    }

    public final void refresh() {
        // Clearing first makes refresh replace the items rather than append to them, so calling it
        // twice still shows each item once.
        this.items.clear();
        this.totalCount = this.source.size();
        AdapterUtils.addItems(this, this.source, new AdapterCallback(this, (byte) 2));
        notifyDataSetChanged();
    }
}
