/*
 * Keeps a leanback row's items changeable after the row is shown. Loaders append pages and record
 * each outcome with finishLoading, and remove takes single items out with a range notice. When
 * showEmpty finds nothing, the row leaves its rows list. expand posts reload to the main thread,
 * and collapse repeats that only after a failed load, so loadError is the state that links the
 * two.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.leanback.widget.Presenter;

/**
 * A row's items that change after the row is shown: pages of a server query are added as they
 * load (GetItemsCoroutine) and single items are taken out again (the home screen's queue row).
 * A row that stays empty leaves the rows list it was added to.
 */
public class MutableItemAdapter extends ItemAdapter implements ExpandableItem {
    /** The number of items that the query has in all; the pages loaded so far hold size() of them. */
    public int totalCount;
    /** The failure of the last page's load, or null when it loaded. */
    public Exception loadError;
    /** The rows list that shows this adapter's row, and that row (set by the fragment that adds it). */
    public FragmentList rowsAdapter;
    /**
     * handleEmpty acts only when both rowsAdapter and row are set; with either one null, an empty
     * row stays on screen.
     */
    public Object row;

    /** Loads the row's items again from the start (set by the loader that filled it), or null. */
    public Runnable reload;

    public MutableItemAdapter(Presenter presenter) {
        super(presenter);
    }

    /**
     * The row's items are loaded again once the caller is done: a reload that ends at once (a
     * server that answers at once) may take an emptied row off the rows list that the caller walks.
     */
    @Override
    public void expand() {
        if (this.reload != null) {
            // A new Handler on the main looper posts reload, so reload runs later on the main
            // thread even when expand is already called there.
            new Handler(Looper.getMainLooper()).post(this.reload);
        }
    }

    /** Only a row whose last load failed is loaded again: nothing else tells that a row is out of date. */
    @Override
    public void collapse() {
        // A successful load passes null to finishLoading and clears this field, so collapse then
        // does nothing.
        if (this.loadError != null) {
            expand();
        }
    }

    public final int getLoadedCount() {
        // Counts the items loaded so far, not totalCount: with totalCount 120 and two pages of 50
        // loaded, it gives 100.
        return size();
    }

    public final void remove(Object item) {
        // indexOf matches by equals and finds the first match, so of two equal items only the
        // first is removed; an item that is not present changes nothing and sends no notice.
        int position = this.items.indexOf(item);
        if (position >= 0) {
            this.items.remove(position);
            // Sends exactly one removal at position, so only that item leaves the row's view.
            notifyItemRangeRemoved(position, 1);
        }
    }

    /** Nothing loaded, even after the last page: the row is taken off its rows list. */
    public void handleEmpty() {
        if (this.rowsAdapter != null && this.row != null) {
            // The row is found by equals in the rows list; if it was already taken off, nothing
            // happens.
            int position = this.rowsAdapter.items.indexOf(this.row);
            if (position >= 0) {
                this.rowsAdapter.items.remove(position);
                // The range notices are the list's own (protected); a full change tells the same.
                this.rowsAdapter.notifyDataSetChanged();
            }
        }
    }

    /** The query found nothing: a row with no items of its own leaves, one with its own (the series timers list's options) stays. */
    public void showEmpty() {
        if (size() == 0) {
            handleEmpty();
        }
    }

    public void finishLoading(Exception error) {
        // null marks success and clears an earlier error; an error stays recorded until the next
        // load finishes.
        this.loadError = error;
    }
}
